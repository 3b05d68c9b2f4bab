/*
 * Holds one name=value pair, parsed from or printed to that text form; _type is kept, but neither
 * parsing nor printing uses it.
 */
package Class;

public class Property {
	String _name;
	String _value;
	String _type;
	
	public Property(){
		
	}
	
	public Property(String sN, String sV, String sT){
		_name = sN;
		_value = sV;
		_type = sT;
	}
	
	public Property parsePropertyFromString(String sPro){
		
		if (sPro == null) return null;
		
		Property oPro = null;
		if (sPro.contains("=")){
			String arrPro[] = sPro.split("=");
			// Exactly one "=" must split the text: "a=b" gives a and b, while "a=b=c" or "a=" give
			// null.
			if (arrPro.length == 2){
				oPro = new Property(arrPro[0].trim(), arrPro[1].trim(), "");
			}
		}
		
		return oPro;
	}
		
	@Override
	public String toString(){
	
		String sPro = "";
		
		if (_name == null) return "";
		if (_value == null) return "";
		
		sPro = _name + "=" + _value; 
		
		return sPro;
	}
	
}
