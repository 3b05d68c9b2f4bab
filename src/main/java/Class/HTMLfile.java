package Class;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;

public class HTMLfile {
	
	String _HTMLWriter = "";
	
	/**
	 * Returns null for a null list and " ArrFireEvents = [];" for an empty one. Every entry needs
	 * a non-null _oElement.
	 */
	public String toArrayJS_Scenario(List<CustomizeElement> lstCusElement){
		
		if (lstCusElement == null) 
			return null;
		
		// Create an array with 3 columns: name, events, property. 
		// ArrFireEvents = [{ name:"abc1", events: "event1,event2", property:"prop1=propval1,prop2=propval2"}, { ... }, {...}];
		
		String sFormatElement = "{ name:\"%s\", events: \"%s\", property:\"%s\"}"; 
		String sArray_beging = " ArrFireEvents = [";
		String sArray_end = "];";
		String sArray_Content = "";
		
		for(CustomizeElement oEle : lstCusElement){
			if (sArray_Content == "") {
				sArray_Content +=  String.format(sFormatElement, oEle._oElement._name, oEle.listEventToString(), oEle.listPropertyToString());
			} else {
				sArray_Content += "," + String.format(sFormatElement, oEle._oElement._name, oEle.listEventToString(), oEle.listPropertyToString());
			}
		}
		
		return sArray_beging + sArray_Content + sArray_end;
	}
	
	private String newHTML(){
		
		String sRet = "";
			
		
		return sRet;
	}
	
	public boolean addDataScenario(List<CustomizeElement> lstCusElement, String sTemplateFile){
		
		String sScenarioData = toArrayJS_Scenario(lstCusElement);
		if (sScenarioData == null || sScenarioData.isEmpty()) return false;
				
		if ("".equals(sTemplateFile)) return false;
		
		File fileTemplate;
		BufferedReader br = null;
		
		try{
			fileTemplate = new File(sTemplateFile);
			
			if (!fileTemplate.exists()) return false;
			
			br = new BufferedReader(new FileReader(fileTemplate));
					
			// The mask has no regex metacharacters, so replaceFirst matches it literally, and the
			// data is quoted, so a $ or \ in it stays as written. Only the mask's first occurrence
			// on each line is replaced.
			String line, sMask = "//MASK_SCENARIO_DATA//";
			while ((line = br.readLine()) != null) {
				// process the line.
				if (line.indexOf(sMask) >= 0) {
					line = line.replaceFirst(sMask, Matcher.quoteReplacement(sScenarioData));					
				}
				
				// Output accumulates across calls, and every line ends in "\n" whatever the
				// template used.
				_HTMLWriter += (line +  "\n");
			}
			
			_HTMLWriter = _HTMLWriter.replaceFirst("ï»¿", "");
			
		} catch(Exception ex) {
			return false;
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException e) {
			}
		}		
		
		return true;
	}
	
	public boolean writeHTMLFile(String sFileName){
		
		// Before any template is loaded the buffer is "", which WriteToHDD refuses.
		if (_HTMLWriter == null) return false;
		
		Utils oUtil = new Utils();
		
		return oUtil.WriteToHDD(_HTMLWriter, sFileName);
		
	}
}
