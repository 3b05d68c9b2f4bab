/*
 * Holds the name of one HTML element; toString gives that name, or an empty string when it is
 * null.
 */
package Class;

public class Element {
    public String _name;
    String  _group;
    String _HtmlElement;
    
    	public Element(String sName) {
    		_name = sName;
    	}
    
    	// Single element in GroupElement: name...
    	@Override
		public String toString()
	    {
	        if (_name == null)
	            return "";
	        return (_name);
	    }
}
