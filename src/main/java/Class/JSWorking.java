/*
 * Loads one JavaScript file into a script engine when constructed, then calls its functions by
 * name to get HTML text; exceptions are printed, not thrown.
 */
package Class;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.swing.JOptionPane;

public class JSWorking {
	
	Invocable _invocableEngine = null;
	
	public JSWorking(String jsFile){
		BufferedReader reader = null;
		try{
			
			if ("".equals(jsFile)) return;
			
			ScriptEngineManager manager = new ScriptEngineManager();
			// With no JavaScript engine available this is null, so eval fails into the catch and
			// _invocableEngine stays null, making getHTMLfunc return empty strings.
			ScriptEngine javascriptEngine = manager.getEngineByExtension("js");
			FileInputStream fileInputStream = new FileInputStream(jsFile);
			if (fileInputStream != null) {
				reader = new BufferedReader(new InputStreamReader(
						fileInputStream));
				javascriptEngine.eval(reader);
				_invocableEngine = (Invocable) javascriptEngine;
			}
			
		} catch (Exception ex){
			ex.printStackTrace();
		} finally {
			try {
				if (reader != null)
					reader.close();
			} catch (IOException e){
			}
		}
	}
	
	public String getHTMLfunc(String sFunc){
		if ("".equals(sFunc)) return "";
		if (_invocableEngine == null) return "";
		
		try{
			// Called with no arguments; a non-null result is shown in a dialog, then returned as
			// text.
			Object obj = _invocableEngine.invokeFunction(sFunc);
			if (obj == null) return "";
			JOptionPane.showMessageDialog(null, obj.toString());
			return obj.toString();
		} catch (Exception ex){
			ex.printStackTrace();
		}
		
		return "";
	}
}
