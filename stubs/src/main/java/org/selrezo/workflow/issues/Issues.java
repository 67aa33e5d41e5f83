// Stand-in for the generator framework (see README): what the components report to the runner.
package org.selrezo.workflow.issues;

import java.util.ArrayList;
import java.util.List;

public class Issues {

	private List errors = new ArrayList();
	private List warnings = new ArrayList();

	public void addError(String message) {
		errors.add(message);
	}

	public void addWarning(Object source, String message, Object element) {
		warnings.add(message);
	}

	public List getErrors() {
		return errors;
	}

	public List getWarnings() {
		return warnings;
	}
}
