package Class;

import java.util.List;

public class Scenario {
	
	List<CustomizeElement> _lstCusElement;
	HTMLfile _oHTMLfile;
	
	/**
	 * A null or empty list leaves _lstCusElement null, so ToHTMLFile returns false.
	 */
	public Scenario(List<CustomizeElement> lst){
		
		if (lst == null)
			return;
		
		if (lst.isEmpty())
			return;
		
		
		_lstCusElement = lst;
		
		
	}
	
	public boolean Do(){
		ToHTMLFile();
		
		return true;
	}
	
	private boolean ToHTMLFile(){
		
		if (_lstCusElement == null)
			return false;
		
		if (_lstCusElement.isEmpty())
			return false;
		
		
		return true;
	}
	
}
