/*
 * Helpers shared by the other classes: writing a text file, a Swing save dialog for .html files,
 * the working directory, integer and file checks, and running a JavaScript file. Most report
 * failure through false, an empty string or a dialog instead of throwing.
 */
package Class;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

public class Utils {
    
    /**
     * Writes UTF-8, replacing any existing file. Empty content and a failed write give false.
     */
    public boolean WriteToHDD(String sContent, String sFileName){
        
        if ("".equals(sContent)) return false;
        
        File oLogfile = new File(sFileName);
  	        if (oLogfile == null) return false;
	        
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(sFileName), "UTF-8"));
            writer.write(sContent);
            writer.flush();
        } catch (IOException e){
            return false;
        } finally {
            // This finally also runs after the return in the catch; an error on close is ignored,
            // so a write that flushed still gives true.
            try {
            	if (writer != null)
            		writer.close();
            } catch (IOException e){
            }
        }
        
        return true;
    }
    
    public String SaveDialog(){
        JFileChooser fc = new JFileChooser(JFileChooser.FILE_FILTER_CHANGED_PROPERTY);        
        fc.setCurrentDirectory(new File(getCurrentPath()));
        fc.setDialogTitle("Save .html File");
        // Drops the first listed filter, by default the accept-all one, leaving only the Html File
        // filter.
        fc.removeChoosableFileFilter(fc.getChoosableFileFilters()[0]);
        fc.addChoosableFileFilter(new FileNameExtensionFilter("Html File", "html"));
        
        if (fc.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) 
        {                
            File file = fc.getSelectedFile();
            
            // An existing file or a name ending in ".html" is returned as chosen. Otherwise
            // ".html" is appended, so "out" becomes "out.html".
            if (file.exists() || file.getName().endsWith(".html")){
                return file.getPath();
            } else {
                
                return file.getPath() + ".html";
            }
            
        } else {
            // Any result other than approval, an error included, shows this warning and returns
            // the empty string that callers treat as cancellation.
            JOptionPane.showMessageDialog(null, "Save Cancelled.", "Word Replacer Application Save Cancelled", JOptionPane.WARNING_MESSAGE);            
        }
        
        return "";
    
    }
    
    /**
     * Resolves "." against the process working directory, not where the code lives; a failure
     * gives an empty string.
     */
    public String getCurrentPath() {
        File directory = new File (".");
        try{
            return directory.getCanonicalPath();
        } catch(Exception e) {
        }
        return "";
    }    
       
    public boolean isInteger(String s) {
        try { 
            // Rejects null, blanks, decimals and values beyond the int range such as "2147483648",
            // each with the dialog below.
            Integer.valueOf(s);
        } catch(Exception ex) {
            JOptionPane.showMessageDialog(null, "Invalid value. Required: Integer number." );
            return false;
        }
        // only got here if we didn't return false
        return true;
    }
    
    public Boolean FileExist(String sPath){
        if (sPath == null) return false;
                
        // Paths.get throws on text the file system can't read as a path; only null is screened out
        // before it.
        Path path = Paths.get(sPath);                
        if (path == null) return false;
                
        return path.toFile().exists();
    }
    
    /**
     * Evaluates the script afresh in a new engine on each call, then invokes its testJS function;
     * func is only checked for emptiness, and every path returns an empty string.
     */
    public String getJSFunction(String func, String JSfile){
    	
    	if ("".equals(func)) return "";
    	
    	if ("".equals(JSfile)) return "";
    	
    	BufferedReader reader = null;
    	try{
    		
    		ScriptEngineManager manager = new ScriptEngineManager();
			ScriptEngine javascriptEngine = manager.getEngineByExtension("js");
			FileInputStream fileInputStream = new FileInputStream(JSfile);
			if (fileInputStream != null) {
				reader = new BufferedReader(new InputStreamReader(
						fileInputStream));
				javascriptEngine.eval(reader);
				Invocable invocableEngine = (Invocable) javascriptEngine;
				invocableEngine.invokeFunction("testJS", null);
				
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
    	
    	return "";
    } 
}
