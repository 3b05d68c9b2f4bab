/*
 * Holds the name of one HTML event; toString returns it, or an empty string when it is null, for
 * list rendering.
 */
package Class;

public class Event {
    
    public String _name;
    String  _group;
    String _doFunction;
    String _argument;
    
    
    
    	public Event(String sName) {
    		_name = sName;
    	}
    
    	// Single event in GroupEvent: name...
    	@Override
		public String toString()
	    {
	        if (_name == null)
	            return "";
	        return (_name);
	    }
    
}
