package velmeLio.workflow;

import org.apache.commons.lang.StringUtils;
import org.selrezo.workflow.WorkflowContext;
import org.selrezo.workflow.issues.Issues;
import org.selrezo.workflow.monitor.ProgressMonitor;

/**
 * A wrapper around the org.selrezo.core.frontends.xml.workflow.XMLInstantiator
 * that is invoked only when a model file is present. Without a model file it reports a
 * warning instead of a configuration error and does nothing when invoked.
 */
public class XMLInstantiator extends org.selrezo.core.frontends.xml.workflow.XMLInstantiator{
	
	private String modelFilename;

	@Override
	public void invoke(WorkflowContext wfContext, ProgressMonitor monitor,
			Issues issues) {
		// A null, empty or whitespace-only name skips the parent invoke, so nothing happens.
		if (StringUtils.isNotBlank(modelFilename)) {
			super.invoke(wfContext, monitor, issues);
		}
	}

	@Override
	public void setModelFile(String modelFile) {
		// Kept locally because both blank checks read this field.
		modelFilename = modelFile;
		super.setModelFile(modelFile);
	}
	
	@Override
	public void checkConfiguration(Issues issues) {
		// The parent's configuration check runs only when a name is set; otherwise only a warning
		// is added.
		if (StringUtils.isBlank(modelFilename)) {
			issues.addWarning(this, "model file parameter not set!", null);
		} else {
			super.checkConfiguration(issues);			
		}
	}

}
