/*
 * Exports one scenario: a non-empty list of customised elements is merged into
 * Data/ScenarioTemplate.html and saved where the user chooses. Do simply runs ToHTMLFile.
 */
package Class;

import java.util.List;

public class Scenario {
	
	List<CustomizeElement> _lstCusElement;
	HTMLfile _oHTMLfile;
	
	public Scenario(List<CustomizeElement> lst){
		
		if (lst == null)
			return;
		
		if (lst.isEmpty())
			return;
		
		
		_lstCusElement = lst;
		
		
	}
	
	public boolean Do(){
		return ToHTMLFile();
	}
	
	private boolean ToHTMLFile(){
		
		if (_lstCusElement == null)
			return false;
		
		if (_lstCusElement.isEmpty())
			return false;
		
		Utils oUtil = new Utils();
		_oHTMLfile = new HTMLfile();
		_oHTMLfile.addDataScenario(_lstCusElement, oUtil.getCurrentPath() + "/Data/ScenarioTemplate.html");
		
		String sFileName = oUtil.SaveDialog();
		// An empty name means the dialog was cancelled, so nothing is written.
		if ("".equals(sFileName))
			return false;
		
		return _oHTMLfile.writeHTMLFile(sFileName);
	}
	
}
