/*
 * Swing window that collects element entries from the user and saves them as a scenario. Each
 * group combo box, filled from IO at start, swaps the contents of the list below it. Add turns the
 * current choices into a CustomizeElement, appends it to _lstCusElement and reprints the whole
 * list through HTMLfile. Save hands that same list to Scenario and reports its boolean result in a
 * message dialog.
 */
package Class;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * The main window: pick an element, its events and properties, Add them to the scenario, Save it.
 */
public class MainWindow extends JFrame {
	
	/**
	 * Entries in the order Add created them; nothing here removes one, so each Save writes every
	 * entry added since the window opened.
	 */
	List<CustomizeElement> _lstCusElement = new ArrayList<CustomizeElement>();
	
	JComboBox<GroupElement> _cboElementGroup = new JComboBox<GroupElement>();
	JList<Element> _lstElement = new JList<Element>();
	JComboBox<GroupEvent> _cboEventGroup = new JComboBox<GroupEvent>();
	JList<Event> _lstEvent = new JList<Event>();
	JTextField _txtProperty = new JTextField(25);
	JTextField _txtNumber = new JTextField("1", 4);
	JTextArea _txtScenario = new JTextArea(8, 60);
	JButton _btnAdd = new JButton("Add");
	JButton _btnSave = new JButton("Save");
	
	private Utils _Utils = new Utils();
	
	public MainWindow(){
		super("HTML Scenario");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		_lstElement.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_txtScenario.setEditable(false);
		_txtScenario.setLineWrap(true);
		
		// Each group shows its own elements or events.
		_cboElementGroup.addActionListener(e -> {
			GroupElement oGroup = (GroupElement) _cboElementGroup.getSelectedItem();
			// The list data is replaced, not merged, so any selection in this list is lost when
			// the group changes.
			_lstElement.setListData(oGroup._lstElement.toArray(new Element[0]));
		});
		_cboEventGroup.addActionListener(e -> {
			GroupEvent oGroup = (GroupEvent) _cboEventGroup.getSelectedItem();
			_lstEvent.setListData(oGroup._lstEvent.toArray(new Event[0]));
		});
		_btnAdd.addActionListener(e -> addElement());
		_btnSave.addActionListener(e -> {
			// Do returns false when nothing is written, for example for an empty list, a cancelled
			// save dialog or a failed write, as ScenarioTest checks.
			if (new Scenario(_lstCusElement).Do())
				JOptionPane.showMessageDialog(this, "Scenario saved.");
			else
				JOptionPane.showMessageDialog(this, "Scenario not saved.");
		});
		
		// A missing file gives null and leaves its list empty.
		IO oIO = new IO();
		// The combo listeners are registered above, before these items go in, because adding the
		// first item selects it and fires the listener, so each list already shows the first
		// group's entries.
		List<GroupElement> lstElementGroup = oIO.Load_lstElementGroup();
		if (lstElementGroup != null)
			for (GroupElement oGroup : lstElementGroup)
				_cboElementGroup.addItem(oGroup);
		
		List<GroupEvent> lstEventGroup = oIO.Load_lstEventGroup();
		if (lstEventGroup != null)
			for (GroupEvent oGroup : lstEventGroup)
				_cboEventGroup.addItem(oGroup);
		
		JPanel oListPanel = new JPanel(new GridLayout(1, 2));
		oListPanel.add(newColumn(_cboElementGroup, _lstElement));
		oListPanel.add(newColumn(_cboEventGroup, _lstEvent));
		
		JPanel oInputPanel = new JPanel();
		oInputPanel.add(new JLabel("Properties"));
		oInputPanel.add(_txtProperty);
		oInputPanel.add(new JLabel("Number"));
		oInputPanel.add(_txtNumber);
		oInputPanel.add(_btnAdd);
		oInputPanel.add(_btnSave);
		
		add(oListPanel, BorderLayout.NORTH);
		add(oInputPanel, BorderLayout.CENTER);
		add(new JScrollPane(_txtScenario), BorderLayout.SOUTH);
		pack();
	}
	
	private JPanel newColumn(JComboBox<?> cboGroup, JComponent lstItem){
		JPanel oPanel = new JPanel(new BorderLayout());
		oPanel.add(cboGroup, BorderLayout.NORTH);
		oPanel.add(new JScrollPane(lstItem), BorderLayout.CENTER);
		return oPanel;
	}
	
	/**
	 * Adds the selected element with the selected events and the properties "name=value,...".
	 * No element selected, or a Number that is not an integer, adds nothing.
	 */
	void addElement(){
		Element oElement = _lstElement.getSelectedValue();
		if (oElement == null) return;
		// Checked before anything is built, so a bad Number leaves _lstCusElement unchanged;
		// MainWindowTest expects a message for text such as abc.
		if (!_Utils.isInteger(_txtNumber.getText())) return;
		
		CustomizeElement oCusElement = new CustomizeElement();
		oCusElement._oElement = oElement;
		oCusElement._numElement = Integer.valueOf(_txtNumber.getText());
		// An empty selection gives an empty list, which the scenario text shows as events: "".
		oCusElement._lstEvent = _lstEvent.getSelectedValuesList();
		oCusElement._lstProperty = new ArrayList<Property>();
		// An empty field still yields one empty piece, and the tests expect pieces without a
		// usable name=value form, such as disabled, to be left out of the scenario text.
		for (String sPro : _txtProperty.getText().split(","))
			oCusElement._lstProperty.add(new Property().parsePropertyFromString(sPro));
		
		_lstCusElement.add(oCusElement);
		// The text is rebuilt from the full list on each Add, not appended to.
		_txtScenario.setText(new HTMLfile().toArrayJS_Scenario(_lstCusElement));
	}
	
	public static void main(String[] args){
		new MainWindow().setVisible(true);
	}
}
