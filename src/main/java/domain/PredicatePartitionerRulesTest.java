/*
 * Checks the three PredicatePartitioner categories on problem 1 of the intrusion-detection domain.
 * It grounds the problem and indexes its grounded propositions by printed form. Then it asserts
 * which category each of three chosen facts falls in, and which it does not.
 */
package domain;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javaff.data.Action;
import javaff.data.Fact;
import javaff.data.GroundProblem;

import org.junit.Assert;
import org.junit.Test;

import parser.PDDLParser;

public class PredicatePartitionerRulesTest {
    @Test
    public void factsFallIntoTheirCategories() {
        GroundProblem problem = PDDLParser.getGroundDomainProblem(DomainName.INTRUSION_DETECTION, 1);
        Set<Action> actions = problem.getActions();
        // Keying by toString needs every grounded fact to print differently, because toMap throws
        // IllegalStateException on a duplicate key. A name that is not in the map gives null to
        // the partitioner.
        Map<String, Fact> facts = problem.getGroundedPropositions().stream().collect(Collectors.toMap(Object::toString, f -> f));
        // Needed by clean-logs and deleted by it, never added.
        Assert.assertTrue(PredicatePartitioner.isUnstableActivating(facts.get("(logs web)"), actions));
        Assert.assertFalse(PredicatePartitioner.isStrictlyTerminal(facts.get("(logs web)"), actions));
        // Added by clean-logs, never deleted nor needed.
        Assert.assertTrue(PredicatePartitioner.isStrictlyTerminal(facts.get("(logs-erased web)"), actions));
        Assert.assertFalse(PredicatePartitioner.isUnstableActivating(facts.get("(logs-erased web)"), actions));
        // Added by recon and needed by break-in: none of the three.
        Fact scanned = facts.get("(scanned web)");
        Assert.assertFalse(PredicatePartitioner.isStrictlyActivating(scanned, actions)
                || PredicatePartitioner.isUnstableActivating(scanned, actions) || PredicatePartitioner.isStrictlyTerminal(scanned, actions));
    }
}
