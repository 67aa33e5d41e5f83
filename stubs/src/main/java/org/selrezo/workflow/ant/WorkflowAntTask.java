// Stand-in for the generator framework (see README): runs a workflow file of the form
// <workflow><component class="..." attr="..."><name value="..."/></component>...</workflow>.
package org.selrezo.workflow.ant;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.selrezo.core.meta.core.MetaEnvironment;
import org.selrezo.core.meta.util.MMUtil;
import org.selrezo.workflow.WorkflowComponent;
import org.selrezo.workflow.issues.Issues;
import org.selrezo.workflow.lib.AbstractWorkflowComponent2;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WorkflowAntTask extends Task {

	private File file;

	public void setFile(File file) {
		this.file = file;
	}

	public void execute() throws BuildException {
		List components = new ArrayList();
		try {
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
					.getDocumentElement().getElementsByTagName("component");
			for (int i = 0; i < nodes.getLength(); i++)
				components.add(create((Element) nodes.item(i)));
		} catch (Exception e) {
			throw new BuildException("Cannot read workflow " + file + ": " + e, e);
		}
		MetaEnvironment.reset();
		Issues issues = new Issues();
		for (Iterator it = components.iterator(); it.hasNext();)
			((WorkflowComponent) it.next()).checkConfiguration(issues);
		report(issues);
		for (Iterator it = components.iterator(); it.hasNext();) {
			WorkflowComponent c = (WorkflowComponent) it.next();
			if (c instanceof AbstractWorkflowComponent2)
				log(((AbstractWorkflowComponent2) c).getLogMessage());
			issues = new Issues();
			c.invoke(null, null, issues);
			report(issues);
		}
	}

	private Object create(Element xml) throws Exception {
		Object c = Class.forName(xml.getAttribute("class"), true, getClass().getClassLoader()).newInstance();
		NamedNodeMap attributes = xml.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			Node a = attributes.item(i);
			if (!a.getNodeName().equals("class"))
				call(c, "set", a.getNodeName(), a.getNodeValue());
		}
		NodeList children = xml.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
			if (children.item(i) instanceof Element) {
				Element child = (Element) children.item(i);
				call(c, "add", child.getTagName(), child.getAttribute("value"));
			}
		return c;
	}

	private void call(Object c, String prefix, String name, String value) throws Exception {
		c.getClass().getMethod(prefix + MMUtil.upperCase(name), String.class).invoke(c, value);
	}

	/** Prints the warnings; any error stops the workflow. */
	private void report(Issues issues) {
		for (Iterator it = issues.getWarnings().iterator(); it.hasNext();)
			log("WARNING: " + it.next(), Project.MSG_WARN);
		if (!issues.getErrors().isEmpty())
			throw new BuildException("Workflow failed: " + String.join("\n", issues.getErrors()));
	}
}
