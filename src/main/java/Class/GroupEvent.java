/*
 * Names a group of events and holds its list, which stays null until a loader assigns it.
 */
package Class;

import java.util.List;

public class GroupEvent {    
    public String _name;
    public List<Event> _lstEvent = null;
    
    	public GroupEvent(String name){
    		_name = name;
    	}
    
    	// Event group: group name ...
    	@Override
		public String toString()
	    {
	        if (_name == null)
	            return "";
	        return (_name);
	    }
    
}
