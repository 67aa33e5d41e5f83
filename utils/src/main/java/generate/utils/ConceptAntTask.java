/*
 * Extends the workflow Ant task so that, after the inherited execution finishes, the configured
 * project name is printed to standard output.
 */
package generate.utils;

import org.apache.tools.ant.BuildException;
import org.selrezo.workflow.ant.WorkflowAntTask;

public class ConceptAntTask extends WorkflowAntTask {

	private String project;

	public String getCurProject() {
		return this.project;
	}
	public void setCurProject(String project) {
		this.project = project;
	}

	@Override
	public void execute() throws BuildException {
		super.execute();
		System.out.println("Current project: " + this.project);
	}
}
