/*
 * Workflow component that ensures a directory exists. The configuration check rejects a null or
 * empty path, and the invocation creates the directory with any missing parents, reporting
 * failures as issues instead of throwing.
 */
package generate.utils;

import java.io.File;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.selrezo.workflow.WorkflowContext;
import org.selrezo.workflow.issues.Issues;
import org.selrezo.workflow.lib.AbstractWorkflowComponent2;
import org.selrezo.workflow.monitor.ProgressMonitor;

public class DirectoryCreator extends AbstractWorkflowComponent2 {
	private final Log log = LogFactory.getLog(DirectoryCreator.class);

	private String directory;

	public void setDirectory(String value) {
		this.directory = value;
	}

	/**
	 * Same effect as setDirectory; a later call replaces the earlier value.
	 */
	public void addDirectory(String value) {
		this.directory = value;
	}

	@Override
	public String getLogMessage() {
		return "creating directory '" + this.directory + "'";
	}

	@Override
	protected void checkConfigurationInternal(Issues issues) {
		if (this.directory == null || this.directory.equals(""))
			issues.addError("No source directory created !");
	}

	@Override
	protected void invokeInternal(WorkflowContext ctx, ProgressMonitor monitor,
			Issues issues) {
		File file = new File(this.directory);

		// An existing directory is left alone; otherwise mkdirs runs, and when it returns false,
		// as it does when a plain file already sits at that path, an error is recorded.
		if ((!file.exists() || !file.isDirectory()) && !file.mkdirs())
			issues.addError("Cannot create directory '" + this.directory + "'");

	}

}
