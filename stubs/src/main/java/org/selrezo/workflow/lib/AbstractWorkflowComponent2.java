// Stand-in for the generator framework (see README).
package org.selrezo.workflow.lib;

import org.selrezo.workflow.WorkflowComponent;
import org.selrezo.workflow.WorkflowContext;
import org.selrezo.workflow.issues.Issues;
import org.selrezo.workflow.monitor.ProgressMonitor;

public abstract class AbstractWorkflowComponent2 implements WorkflowComponent {

	/** Printed by the runner before the component is invoked. */
	public abstract String getLogMessage();

	protected abstract void checkConfigurationInternal(Issues issues);

	protected abstract void invokeInternal(WorkflowContext ctx, ProgressMonitor monitor, Issues issues);

	public void checkConfiguration(Issues issues) {
		checkConfigurationInternal(issues);
	}

	public void invoke(WorkflowContext ctx, ProgressMonitor monitor, Issues issues) {
		invokeInternal(ctx, monitor, issues);
	}
}
