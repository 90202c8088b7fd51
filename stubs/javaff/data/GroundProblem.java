// Stand-in for the JavaFF planner library (no registry serves it): a grounded problem, built from the
// problem that PDDL4J parsed and encoded; JavaFF's planner and heuristic stand-ins hand their work to it.
package javaff.data;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import fr.uga.pddl4j.encoding.CodedProblem;
import fr.uga.pddl4j.util.BitExp;
import fr.uga.pddl4j.util.BitOp;
import fr.uga.pddl4j.util.IntExp;

import javaff.data.strips.Not;
import javaff.data.strips.PredicateSymbol;
import javaff.data.strips.Proposition;
import javaff.planning.STRIPSState;

public class GroundProblem {
    private final String domainPath;
    private final String problemPath;
    private final CodedProblem codedProblem;
    /** The encoded problem's relevant facts, by their index. */
    private final List<Fact> propositions = new ArrayList<>();
    private final Map<String, Action> actions = new HashMap<>();
    private final STRIPSState initialState;

    public GroundProblem(String domainPath, String problemPath, CodedProblem codedProblem) {
        this.domainPath = domainPath;
        this.problemPath = problemPath;
        this.codedProblem = codedProblem;
        for (IntExp fact : codedProblem.getRelevantFacts()) {
            List<String> arguments = new ArrayList<>();
            for (int constant : fact.getArguments()) {
                arguments.add(codedProblem.getConstants().get(constant));
            }
            propositions.add(new Proposition(new PredicateSymbol(codedProblem.getPredicates().get(fact.getPredicate())), arguments));
        }
        for (BitOp op : codedProblem.getOperators()) {
            BitExp effects = op.getUnconditionalEffects();
            Set<Not> deletes = new HashSet<>();
            for (Fact fact : getFacts(effects.getNegative())) {
                deletes.add(new Not((Proposition) fact));
            }
            String name = codedProblem.toShortString(op);
            actions.put(name, new Action(name, getFacts(op.getPreconditions().getPositive()), getFacts(effects.getPositive()), deletes));
        }
        // The encoder leaves no goal when it already finds the problem unsolvable.
        BitExp goal = codedProblem.getGoal() == null ? new BitExp() : codedProblem.getGoal();
        initialState = new STRIPSState(getFacts(codedProblem.getInit().getPositive()), new GroundFact(getFacts(goal.getPositive())));
    }

    private Set<Fact> getFacts(BitSet bits) {
        Set<Fact> facts = new LinkedHashSet<>();
        bits.stream().forEach(i -> facts.add(propositions.get(i)));
        return facts;
    }

    /** The fact's index in the encoded problem, -1 for a fact the encoding does not hold. */
    public int indexOf(Fact fact) {
        return propositions.indexOf(fact);
    }

    public CodedProblem getCodedProblem() {
        return codedProblem;
    }

    public STRIPSState getSTRIPSInitialState() {
        return initialState;
    }

    public GroundFact getGoal() {
        return initialState.getGoal();
    }

    public Set<Action> getActions() {
        return new HashSet<>(actions.values());
    }

    public Set<Fact> getGroundedPropositions() {
        return new LinkedHashSet<>(propositions);
    }

    /** The action of that grounded name, e.g. "move rooma roomb". */
    public Action getAction(String name) {
        return actions.get(name);
    }

    public String getDomainPath() {
        return domainPath;
    }

    public String getProblemPath() {
        return problemPath;
    }
}
