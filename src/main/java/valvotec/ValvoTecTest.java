/*
 * Only checks that parsing and grounding DEPOTS problem 10 completes without throwing.
 */
package valvotec;

import domain.DomainName;

import org.junit.Test;

import parser.PDDLParser;

public class ValvoTecTest {

	@Test
	public void testValvoTec() {
		DomainName domainName = DomainName.DEPOTS;
		int problem = 10;
		PDDLParser.getGroundDomainProblem(domainName, problem);
	}
}
