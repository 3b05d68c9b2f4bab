/*
 * Starts the real application through main, finds its window and drives Add and Save on the event
 * thread. It then checks the scenario text and the saved HTML file. DialogAnswer answers the
 * dialogs, and saves go into a TemporaryFolder.
 */
package Class;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The whole job through the window that main builds, with the dialogs answered by DialogAnswer.
 */
public class MainWindowTest {
	
	@Rule
	public TemporaryFolder _oTemp = new TemporaryFolder();
	
	@Rule
	public DialogAnswer _oAnswer = new DialogAnswer();
	MainWindow _oWindow;
	
	@Before
	public void setUp(){
		MainWindow.main(new String[0]);
		// main keeps no reference to the window, so the test finds it among the frames; isShowing
		// skips windows disposed by earlier tests.
		for (Frame oFrame : Frame.getFrames())
			if (oFrame instanceof MainWindow && oFrame.isShowing())
				_oWindow = (MainWindow) oFrame;
	}
	
	@After
	public void tearDown(){
		_oWindow.dispose();
	}
	
	@Test
	public void testBuildAndSaveScenario() throws Exception {
		assertEquals(2, _oWindow._cboElementGroup.getItemCount());
		assertEquals(3, _oWindow._cboEventGroup.getItemCount());
		
		// invokeAndWait runs the clicks on the event thread and returns only after their listeners
		// have run, so the assertions see the result.
		SwingUtilities.invokeAndWait(() -> {
			_oWindow._lstElement.setSelectedIndex(0);
			_oWindow._lstEvent.setSelectedIndices(new int[] {0, 1});
			_oWindow._txtProperty.setText("id=b1, value=OK");
			_oWindow._btnAdd.doClick();
			
			// Changing groups refills both lists through the combo listeners, so element index 0
			// below is Link in the Text group and event index 1 of the second event group is blur.
			_oWindow._cboElementGroup.setSelectedIndex(1);
			_oWindow._cboEventGroup.setSelectedIndex(1);
			_oWindow._lstElement.setSelectedIndex(0);
			_oWindow._lstEvent.setSelectedIndex(1);
			_oWindow._txtProperty.setText("href=#top");
			_oWindow._btnAdd.doClick();
		});
		String sArray = " ArrFireEvents = [{ name:\"Button\", events: \"click,dblclick\", property:\"id=b1,value=OK\"},"
				+ "{ name:\"Link\", events: \"blur\", property:\"href=#top\"}];";
		assertEquals(sArray, _oWindow._txtScenario.getText());
		
		_oAnswer._sSaveFile = new File(_oTemp.getRoot(), "scenario").getPath();
		// Save opens a save dialog that DialogAnswer's timer approves with a name lacking an
		// extension; the file is expected to gain .html.
		SwingUtilities.invokeAndWait(() -> _oWindow._btnSave.doClick());
		
		String sHTML = new String(Files.readAllBytes(new File(_oTemp.getRoot(), "scenario.html").toPath()), "UTF-8");
		assertTrue(sHTML, sHTML.contains("<script>\n" + sArray + "\n</script>"));
		assertTrue(_oAnswer._lstMessage.contains("Scenario saved."));
	}
	
	@Test
	public void testAddLeavesOutMistakes() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			_oWindow._lstElement.clearSelection();
			_oWindow._btnAdd.doClick();
		});
		assertTrue(_oWindow._lstCusElement.isEmpty());
		
		SwingUtilities.invokeAndWait(() -> {
			_oWindow._lstElement.setSelectedIndex(1);
			_oWindow._txtNumber.setText("abc");
			_oWindow._btnAdd.doClick();
		});
		assertTrue(_oWindow._lstCusElement.isEmpty());
		assertTrue(_oAnswer._lstMessage.contains("Invalid value. Required: Integer number."));
		
		SwingUtilities.invokeAndWait(() -> {
			_oWindow._txtNumber.setText("3");
			// Of these four pieces only size=5 is expected to reach the scenario text.
			_oWindow._txtProperty.setText("size=5,disabled,a=b=c,max=");
			_oWindow._btnAdd.doClick();
		});
		assertEquals(3, _oWindow._lstCusElement.get(0)._numElement);
		assertEquals(" ArrFireEvents = [{ name:\"TextBox\", events: \"\", property:\"size=5\"}];", _oWindow._txtScenario.getText());
	}
}
