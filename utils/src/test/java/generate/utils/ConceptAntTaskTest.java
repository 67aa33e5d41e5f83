/*
 * Tests an Ant task that reads a workflow XML file, runs each component listed in it, and then
 * prints the current project name. Before each test, standard output is redirected into a buffer,
 * and it is restored afterwards so the tests can check what the task printed. The run helper wraps
 * the given component elements in a workflow root, writes them to a temporary file and executes
 * the task on that file with the current project set to "demo".
 */
package generate.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConceptAntTaskTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private PrintStream stdout;
	/**
	 * Collects everything the task prints during one test; it is read by the assertions on
	 * "Current project".
	 */
	private ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void captureOutput() {
		stdout = System.out;
		// Autoflush makes each println reach the buffer at once, before the assertions read it.
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restoreOutput() {
		System.setOut(stdout);
	}

	private void run(String components) throws IOException {
		File workflow = tmp.newFile("workflow.xml");
		Files.write(workflow.toPath(), ("<workflow>" + components + "</workflow>").getBytes("UTF-8"));
		ConceptAntTask task = new ConceptAntTask();
		task.setProject(new Project());
		task.setFile(workflow);
		task.setCurProject("demo");
		task.execute();
	}

	@Test
	public void runsTheWorkflowThenPrintsTheProject() throws IOException {
		File byAttribute = new File(tmp.getRoot(), "a/b");
		File byElement = new File(tmp.getRoot(), "c/d");
		// Both ways of giving a directory are covered: as an attribute, and as a nested element's
		// value.
		run("<component class='generate.utils.DirectoryCreator' directory='" + byAttribute + "'/>"
				+ "<component class='generate.utils.DirectoryCreator'><directory value='" + byElement + "'/></component>");
		assertTrue(byAttribute.isDirectory());
		assertTrue(byElement.isDirectory());
		assertEquals("Current project: demo", out.toString().trim());
	}

	@Test
	public void anEmptyDirectoryStopsTheWorkflowBeforeAnyStep() throws IOException {
		File first = new File(tmp.getRoot(), "first");
		try {
			// The second component's directory is empty, so the task must fail with a
			// BuildException.
			run("<component class='generate.utils.DirectoryCreator' directory='" + first + "'/>"
					+ "<component class='generate.utils.DirectoryCreator' directory=''/>");
			fail();
		} catch (BuildException e) {
			assertTrue(e.getMessage().contains("No source directory created !"));
		}
		// The first component's directory must not exist, so the empty entry is detected before
		// any component runs. No project line may be printed either.
		assertFalse(first.exists());
		assertFalse(out.toString().contains("Current project"));
	}
}
