// Stand-in for the generator framework (see README): one step of a workflow.
package org.selrezo.workflow;

import org.selrezo.workflow.issues.Issues;
import org.selrezo.workflow.monitor.ProgressMonitor;

public interface WorkflowComponent {

	void checkConfiguration(Issues issues);

	void invoke(WorkflowContext ctx, ProgressMonitor monitor, Issues issues);
}
