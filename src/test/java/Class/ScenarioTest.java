/*
 * Checks the boolean result of Scenario.Do and the file it writes for cancelled, failing and
 * ordinary saves. DialogAnswer cancels the save dialog while _sSaveFile is null and otherwise
 * approves that path.
 */
package Class;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Saving a scenario as Scenario.Do does it, with the save dialog answered by DialogAnswer.
 */
public class ScenarioTest {
	
	@Rule
	public TemporaryFolder _oTemp = new TemporaryFolder();
	
	@Rule
	public DialogAnswer _oAnswer = new DialogAnswer();
	
	/**
	 * Builds a one-entry scenario: a Button with the given comma-separated properties and no
	 * events set.
	 */
	List<CustomizeElement> scenario(String sProperties){
		CustomizeElement oCusElement = new CustomizeElement();
		oCusElement._oElement = new Element("Button");
		oCusElement._lstProperty = new ArrayList<Property>();
		for (String sPro : sProperties.split(","))
			oCusElement._lstProperty.add(new Property().parsePropertyFromString(sPro));
		return Arrays.asList(oCusElement);
	}
	
	@Test
	public void testEmptyOrCancelledIsNotSaved(){
		// Null and empty lists return false before any dialog opens, so no message is recorded.
		assertFalse(new Scenario(null).Do());
		assertFalse(new Scenario(new ArrayList<CustomizeElement>()).Do());
		assertTrue(_oAnswer._lstMessage.isEmpty());
		
		// With no save file, the dialog is cancelled, a message is shown and nothing is written.
		assertFalse(new Scenario(scenario("id=b1")).Do());
		assertEquals("[Save Cancelled.]", _oAnswer._lstMessage.toString());
		assertEquals(0, _oTemp.getRoot().list().length);
	}
	
	@Test
	public void testDollarAndBackslashInValueAreSaved() throws Exception {
		File oFile = new File(_oTemp.getRoot(), "prices.html");
		_oAnswer._sSaveFile = new File(_oTemp.getRoot(), "prices").getPath();
		
		// In Java source the value is C:\dir, so the dollar sign and backslash must reach the file
		// unchanged.
		assertTrue(new Scenario(scenario("price=$5,path=C:\\dir")).Do());
		String sHTML = new String(Files.readAllBytes(oFile.toPath()), "UTF-8");
		assertTrue(sHTML, sHTML.contains("property:\"price=$5,path=C:\\dir\"}];"));
	}
	
	@Test
	public void testFailedWriteIsNotSaved(){
		// The parent folder does not exist, so the write fails and Do returns false.
		File oFile = new File(_oTemp.getRoot(), "missing/out.html");
		_oAnswer._sSaveFile = oFile.getPath();
		
		assertFalse(new Scenario(scenario("id=b1")).Do());
		assertFalse(oFile.exists());
		
		// A full disk: every write to /dev/full fails with "No space left on device".
		_oAnswer._sSaveFile = "/dev/full";
		assertFalse(new Scenario(scenario("id=b1")).Do());
	}
	
	@Test
	public void testHtmlNameGetsNoSecondExtension(){
		// The name already ends in .html, so the folder must hold page.html and nothing else.
		File oFile = new File(_oTemp.getRoot(), "page.html");
		_oAnswer._sSaveFile = oFile.getPath();
		
		assertTrue(new Scenario(scenario("id=b1")).Do());
		assertEquals("[page.html]", Arrays.toString(_oTemp.getRoot().list()));
	}
}
