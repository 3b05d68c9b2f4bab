/*
 * Names a group of elements and holds its list; toString yields the group name, or empty when
 * null.
 */
package Class;

import java.util.List;

public class GroupElement {
	
	public String _name;
	public List<Element> _lstElement;
	
	public GroupElement(String name){
		_name = name;
	}
	
	// Element group: group name ...
	@Override
	public String toString()
    {
        if (_name == null)
            return "";
        return (_name);
    }

}
