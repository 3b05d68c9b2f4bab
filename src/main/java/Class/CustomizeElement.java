/*
 * Pairs one element with the events and properties chosen for it, and renders either list as
 * comma-separated text using each entry's toString. Null or blank entries are skipped, so [click,
 * null, keyup] gives "click,keyup", and a null list gives an empty string.
 */
package Class;

import java.util.List;

public class CustomizeElement {
	
    public Element _oElement;
    public int _numElement;
    public List<Property> _lstProperty;
    public List<Event> _lstEvent;
    
    String _HTMLElemt;
    
    public String listEventToString() {
    
    	// List event to string.
    	if (_lstEvent == null)
    		return "";
    	String sRet = "";
    	for (Object s : _lstEvent) {
    		
    		if (s != null && !s.toString().trim().isEmpty()) {
        		
        		// A comma goes before every kept entry except the first.
        		sRet += "".equals(sRet) ? s.toString() : ("," + s.toString());
        		
        	}
    	}    	
    	
    	
    	return sRet;
    }
    
    public String listPropertyToString() {
    
    	// List property to string.
    	if (_lstProperty == null)
    		return "";
    	String sRet = "";
    	for (Object s : _lstProperty) {
    	
    		if (s != null && !s.toString().trim().isEmpty()) {
        		
        		sRet += "".equals(sRet) ? s.toString() : ("," + s.toString());
        		
        	}
    	}
    	
    	return sRet;
    }
    
}
