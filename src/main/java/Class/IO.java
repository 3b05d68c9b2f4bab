/*
 * Reads the HTML event and element catalogues from XML files in the working directory's Data
 * folder into lists of named groups. Each file is read as a root, then group elements, then item
 * elements, all labelled by their Name attribute. Each group loader parses its file and passes
 * each group element to the matching per-group loader, which builds the items. Element items also
 * get HTML text from the Data/CreateElement.js script, through the one JSWorking made in the
 * constructor.
 */
package Class;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class IO {
	
	public String _exePath; // Current executing file path.
	
	private String _HTMLEventFile, _HTMLElementFile, _JSFile;
	
	private JSWorking _oJS = null;
	
	private Utils _Utils = new Utils();
	
	public IO(){
		// _exePath is the canonical working directory, or empty when that can't be resolved, which
		// turns the paths below into /Data/...
		_exePath = _Utils.getCurrentPath();
		
		_HTMLEventFile = _exePath + "/Data/HTMLEvents.xml";
		
		_HTMLElementFile = _exePath + "/Data/HTMLElements.xml";
		
		_JSFile = _exePath + "/Data/CreateElement.js";
		
		// Without the script file, _oJS stays null and elements are loaded with no HTML text.
		if (_Utils.FileExist(_JSFile))
			_oJS = new JSWorking(_JSFile);
		
	}
	
	public boolean ToHD(String fileName){
		
		return false;
	}
	
	public List<GroupEvent> Load_lstEventGroup(){
		
		// A missing file gives null, not an empty list.
		if (!_Utils.FileExist(_HTMLEventFile))
			return null;
		
		List<GroupEvent> lstEventGrp = null;
		
		try {
			File fXmlFile = new File(_HTMLEventFile);
		
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities or DTDs.
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// setFeature throws ParserConfigurationException on a parser that lacks the feature,
			// and the catch below turns that into a dialog and a null result.
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		
			DocumentBuilder dBuilder;
		
			dBuilder = dbFactory.newDocumentBuilder();

			Document doc = dBuilder.parse(fXmlFile);

			doc.getDocumentElement().normalize();
			
			NodeList lst = doc.getDocumentElement().getChildNodes();
			// Only a root with no child nodes gives null; whitespace between tags forms text
			// children, so an indented root with no groups gives an empty list.
			if (lst == null) return null;
			if (lst.getLength() == 0 ) return null;
			
			lstEventGrp = new ArrayList<GroupEvent>();
			
			GroupEvent oGroup = null;
			
			List<Event> lstEvent = null;
			
			org.w3c.dom.Element eleGroup;
			
			for (int ii = 0; ii < lst.getLength(); ii++){
				
				if (lst.item(ii).getNodeType() == Node.ELEMENT_NODE){
					
					eleGroup = (org.w3c.dom.Element) lst.item(ii);	
				
					if (eleGroup != null) {
						
						// Load list event of current group.
						lstEvent = Load_lstEvent_byGroup(eleGroup.getAttribute("Name"), eleGroup);
						// A group is dropped when its loader returns null, as for a missing Name
						// attribute, which getAttribute reads as "". For example, <G
						// Name="Mouse"><E Name="click"/></G> gives group Mouse with one Event
						// click.
						if (lstEvent != null) {
							// Create GroupEvent object.
							oGroup = new GroupEvent(eleGroup.getAttribute("Name"));
							oGroup._lstEvent = lstEvent;
							
							lstEventGrp.add(oGroup);
						}						
					}
				}				
				
			}
			
		} catch (ParserConfigurationException | SAXException | IOException e) {
			// The list is created only after parsing succeeds, so these errors return null after
			// the dialog.
			JOptionPane.showMessageDialog(null, "XML file error");
		}
		
		return lstEventGrp;		
	}
	
	public List<GroupElement> Load_lstElementGroup(){
		
		if (!_Utils.FileExist(_HTMLElementFile))
			return null;
		
		List<GroupElement> lstGroupElement = null;
		
		try {
			File fXmlFile = new File(_HTMLElementFile);
		
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities or DTDs.
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		
			DocumentBuilder dBuilder;
		
			dBuilder = dbFactory.newDocumentBuilder();

			Document doc = dBuilder.parse(fXmlFile);

			doc.getDocumentElement().normalize();
			
			NodeList lst = doc.getDocumentElement().getChildNodes();
			if (lst == null) return null;
			if (lst.getLength() == 0 ) return null;
			
			lstGroupElement = new ArrayList<GroupElement>();
			
			GroupElement oGroup = null;
			
			List<Element> lstElement = null;
			
			org.w3c.dom.Element eleGroup;
			
			for (int ii = 0; ii < lst.getLength(); ii++){
				
				if (lst.item(ii).getNodeType() == Node.ELEMENT_NODE){
					
					eleGroup = (org.w3c.dom.Element) lst.item(ii);	
				
					if (eleGroup != null) {
						
						// Load list element of current group.
						lstElement = Load_lstElement_byGroup(eleGroup.getAttribute("Name"), eleGroup);
						if (lstElement != null) {
							// Create GroupElement object.
							oGroup = new GroupElement(eleGroup.getAttribute("Name"));
							oGroup._lstElement = lstElement;
							
							lstGroupElement.add(oGroup);
						}						
					}
				}				
				
			}
			
		} catch (ParserConfigurationException | SAXException | IOException e) {
			JOptionPane.showMessageDialog(null, "XML file error");
		}
		
		return lstGroupElement;			
	}
	
	
	
	/**
	 * Makes one Element per element child of root, skipping text and comment nodes; sGroup is only
	 * checked to be non-empty. An empty group name or a childless root gives null.
	 */
	public List<Element> Load_lstElement_byGroup(String sGroup, org.w3c.dom.Element root){
		if (root == null) return null;		
		if ("".equals(sGroup)) return null;
		
		NodeList lst  = root.getChildNodes();
		if (lst == null) return null;
		if (lst.getLength() == 0) return null;
		
		List<Element> lstElement = new ArrayList<Element>();			
		
		Element oElement = null;
		org.w3c.dom.Element eleEvent;
		for (int ii = 0; ii < lst.getLength(); ii++){
			if (lst.item(ii).getNodeType() == Node.ELEMENT_NODE){
					eleEvent = (org.w3c.dom.Element) lst.item(ii);	
					if (eleEvent != null) {
						// Create Element object.
						oElement = new Element(eleEvent.getAttribute("Name"));
						if (_oJS != null) {
							// The function called is "create" plus the name, so Name="Button"
							// calls createButton(); a missing or failing function leaves the HTML
							// empty.
							String sHtml = _oJS.getHTMLfunc("create" + oElement._name);
							oElement._HtmlElement = sHtml;
						}
						lstElement.add(oElement);
					}				
			}
		}		
		
		return lstElement;
	}
	
	/**
	 * Same walk as Load_lstElement_byGroup, building Events from the Name attributes with no
	 * script lookup.
	 */
	public List<Event> Load_lstEvent_byGroup(String sGroup, org.w3c.dom.Element root){
		if (root == null) return null;		
		if ("".equals(sGroup)) return null;
		
		NodeList lst  = root.getChildNodes();
		if (lst == null) return null;
		if (lst.getLength() == 0) return null;
		
		List<Event> lstEvent = new ArrayList<Event>();			
		
		Event oEvent = null;
		org.w3c.dom.Element eleEvent;
		for (int ii = 0; ii < lst.getLength(); ii++){
			if (lst.item(ii).getNodeType() == Node.ELEMENT_NODE){
					eleEvent = (org.w3c.dom.Element) lst.item(ii);	
					if (eleEvent != null) {
						// Create Event object.
						oEvent = new Event(eleEvent.getAttribute("Name"));
						lstEvent.add(oEvent);
					}				
			}
		}		
		
		return lstEvent;
	}

}
