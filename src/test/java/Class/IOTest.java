/*
 * Checks that IO loads event and element groups from the Data files it reads by default, and that
 * it gives null for unusable input. DialogAnswer closes the message dialogs IO opens and keeps
 * their text, which some tests then assert on. TemporaryFolder holds a broken XML file.
 */
package Class;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

/**
 * Loading the Data files from the project's root, as the program does.
 */
public class IOTest {
	
	@Rule
	public TemporaryFolder _oTemp = new TemporaryFolder();
	
	@Rule
	public DialogAnswer _oAnswer = new DialogAnswer();
	
	@Test
	public void testLoadEventGroups(){
		List<GroupEvent> lstGroup = new IO().Load_lstEventGroup();
		
		assertEquals("[Mouse, Focus, Input]", lstGroup.toString());
		assertEquals("[click, dblclick]", lstGroup.get(0)._lstEvent.toString());
		assertEquals("[change, keydown]", lstGroup.get(2)._lstEvent.toString());
	}
	
	@Test
	public void testLoadElementGroupsWithHTML(){
		List<GroupElement> lstGroup = new IO().Load_lstElementGroup();
		
		assertEquals("[Form, Text]", lstGroup.toString());
		assertEquals("[Link, Paragraph]", lstGroup.get(1)._lstElement.toString());
		for (GroupElement oGroup : lstGroup) {
			for (Element oElement : oGroup._lstElement) {
				assertTrue(oElement._HtmlElement, oElement._HtmlElement.contains("name=\"" + oElement._name + "\""));
				// Loading elements is expected to show each element's HTML in a message dialog, so
				// each one must appear among the recorded messages.
				assertTrue(_oAnswer._lstMessage.contains(oElement._HtmlElement));
			}
		}
	}
	
	@Test
	public void testByGroupRefusesEmptyNameAndNoChildren() throws Exception {
		// An in-memory DOM group lets the byGroup methods be tested without any file.
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		org.w3c.dom.Element eleGroup = doc.createElement("Group");
		IO oIO = new IO();
		
		// A group element with no children gives null.
		assertNull(oIO.Load_lstEvent_byGroup("Mouse", eleGroup));
		assertNull(oIO.Load_lstElement_byGroup("Form", eleGroup));
		
		org.w3c.dom.Element eleEvent = doc.createElement("Event");
		eleEvent.setAttribute("Name", "click");
		eleGroup.appendChild(eleEvent);
		// With a child present, an empty group name still gives null.
		assertNull(oIO.Load_lstEvent_byGroup("", eleGroup));
		assertNull(oIO.Load_lstElement_byGroup("", eleGroup));
		assertEquals("[click]", oIO.Load_lstEvent_byGroup("Mouse", eleGroup).toString());
	}
	
	@Test
	public void testMalformedXMLShowsError() throws Exception {
		File oFile = _oTemp.newFile("HTMLEvents.xml");
		Files.write(oFile.toPath(), "<Events><Group Name=\"Mouse\">".getBytes("UTF-8"));
		IO oIO = new IO();
		// The file path is a private field, so reflection points it at the truncated XML in the
		// temporary folder.
		Field oField = IO.class.getDeclaredField("_HTMLEventFile");
		oField.setAccessible(true);
		oField.set(oIO, oFile.getPath());
		
		assertNull(oIO.Load_lstEventGroup());
		assertEquals("[XML file error]", _oAnswer._lstMessage.toString());
	}
}
