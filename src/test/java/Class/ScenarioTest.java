package Class;

import static org.junit.Assert.*;

import java.io.File;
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
		assertFalse(new Scenario(null).Do());
		assertFalse(new Scenario(new ArrayList<CustomizeElement>()).Do());
		assertTrue(_oAnswer._lstMessage.isEmpty());
		
		assertFalse(new Scenario(scenario("id=b1")).Do());
		assertEquals("[Save Cancelled.]", _oAnswer._lstMessage.toString());
		assertEquals(0, _oTemp.getRoot().list().length);
	}
}
