/*
 * Holds one JUnit test whose empty body checks nothing and so passes.
 */
package elnonex;

import org.junit.Test;

public class ElnoNexTest {
	
	@Test
	public void testRelaxedMetricRPG() {
	}

}
