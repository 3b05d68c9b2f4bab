package Class;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.junit.rules.ExternalResource;

/**
 * Test helper: answers every dialog the code opens, so no test waits on a person. A message
 * dialog is closed and its text kept in _lstMessage; a save dialog is given _sSaveFile and
 * approved, or cancelled while _sSaveFile is null. A test holds it as a @Rule.
 */
public class DialogAnswer extends ExternalResource implements ActionListener {
	
	List<String> _lstMessage = new CopyOnWriteArrayList<String>();
	volatile String _sSaveFile = null;
	Timer _oTimer = new Timer(50, this);
	
	@Override
	protected void before(){
		_oTimer.start();
	}
	
	@Override
	protected void after(){
		_oTimer.stop();
	}
	
	@Override
	public void actionPerformed(ActionEvent e){
		for (Window oWindow : Window.getWindows()) {
			if (!(oWindow instanceof JDialog) || !oWindow.isShowing()) continue;
			
			JFileChooser fc = find(oWindow, JFileChooser.class);
			JOptionPane oPane = find(oWindow, JOptionPane.class);
			if (fc != null) {
				if (_sSaveFile == null) {
					fc.cancelSelection();
				} else {
					fc.setSelectedFile(new File(_sSaveFile));
					fc.approveSelection();
				}
			} else if (oPane != null) {
				_lstMessage.add(String.valueOf(oPane.getMessage()));
				oPane.setValue(JOptionPane.OK_OPTION);
			}
		}
	}
	
	static <T> T find(Container oParent, Class<T> type){
		for (Component oChild : oParent.getComponents()) {
			if (type.isInstance(oChild)) return type.cast(oChild);
			if (oChild instanceof Container) {
				T oFound = find((Container) oChild, type);
				if (oFound != null) return oFound;
			}
		}
		return null;
	}
}
