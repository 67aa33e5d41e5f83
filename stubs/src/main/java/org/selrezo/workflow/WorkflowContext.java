// Stand-in for the generator framework (see README): nothing here reads it.
package org.selrezo.workflow;

public interface WorkflowContext {
}
