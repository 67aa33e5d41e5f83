// Stand-in for the generator framework (see README): loads a model file. Every XML element is a
// model element whose tag is its fully qualified class name; its attributes call set<Attr>(String),
// and a nested element gets it as owner and is handed to its one-argument add... method.
package org.selrezo.core.frontends.xml.workflow;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.selrezo.core.constraint.Checks;
import org.selrezo.core.meta.core.Element;
import org.selrezo.core.meta.core.MetaEnvironment;
import org.selrezo.core.meta.util.MMUtil;
import org.selrezo.workflow.WorkflowComponent;
import org.selrezo.workflow.WorkflowContext;
import org.selrezo.workflow.issues.Issues;
import org.selrezo.workflow.monitor.ProgressMonitor;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLInstantiator implements WorkflowComponent {

	private String modelFile;

	public void setModelFile(String modelFile) {
		this.modelFile = modelFile;
	}

	public void checkConfiguration(Issues issues) {
		if (modelFile == null)
			issues.addError("No model file set");
	}

	/**
	 * Loads the file, then calls initializeModelDependencies() on each new element in document
	 * order, then checkConstraints(); the errors that Checks recorded go to issues.
	 */
	public void invoke(WorkflowContext ctx, ProgressMonitor monitor, Issues issues) {
		List created = new ArrayList();
		try {
			create(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(modelFile))
					.getDocumentElement(), null, created);
			Method init = Element.class.getDeclaredMethod("initializeModelDependencies");
			init.setAccessible(true);
			for (Iterator it = created.iterator(); it.hasNext();)
				init.invoke(it.next());
			for (Iterator it = created.iterator(); it.hasNext();)
				((Element) it.next()).checkConstraints();
		} catch (InvocationTargetException e) {
			issues.addError("Cannot load model " + modelFile + ": " + e.getCause());
		} catch (Exception e) {
			issues.addError("Cannot load model " + modelFile + ": " + e);
		}
		for (Iterator it = Checks.takeErrors().iterator(); it.hasNext();)
			issues.addError(it.next().toString());
	}

	private Element create(org.w3c.dom.Element xml, Element owner, List created) throws Exception {
		Element e = (Element) Class.forName(xml.getTagName(), true, getClass().getClassLoader()).newInstance();
		e.setOwner(owner);
		e.setMetaEnvironment(MetaEnvironment.current());
		MetaEnvironment.current().addElement(e);
		created.add(e);
		NamedNodeMap attributes = xml.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			Node a = attributes.item(i);
			e.getClass().getMethod("set" + MMUtil.upperCase(a.getNodeName()), String.class).invoke(e, a.getNodeValue());
		}
		NodeList children = xml.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
			if (children.item(i) instanceof org.w3c.dom.Element)
				add(e, create((org.w3c.dom.Element) children.item(i), e, created));
		return e;
	}

	private void add(Element owner, Element child) throws Exception {
		Method[] methods = owner.getClass().getMethods();
		for (int i = 0; i < methods.length; i++)
			if (methods[i].getName().startsWith("add") && methods[i].getParameterTypes().length == 1
					&& methods[i].getParameterTypes()[0].isInstance(child)) {
				methods[i].invoke(owner, child);
				return;
			}
	}
}
