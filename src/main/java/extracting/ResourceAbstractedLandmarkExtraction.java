/*
 * Finds landmarks of a STRIPS problem by working backwards from the goal facts, using a restricted
 * relaxed planning graph built for each landmark, and then adds ordering edges between them in a
 * JGraphT multigraph. extractLandmarks must run first: it fills orderedLandmarks, prunes landmarks
 * whose fact sets contain another's, copies the vertices into landmarks and then calls
 * extractOrders. Each candidate is expanded through its first achievers: the intersection of their
 * preconditions, and same-predicate groups of their other preconditions. exportGraph writes the
 * finished graph as DOT and renders it with the dot program.
 */
package extracting;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javaff.data.Action;
import javaff.data.Fact;
import javaff.data.strips.PredicateSymbol;
import javaff.data.strips.Proposition;
import javaff.planning.STRIPSState;

import landmark.Landmark;
import landmark.LandmarkOrder;
import landmark.LandmarkType;

import org.jgrapht.DirectedGraph;
import org.jgrapht.ext.DOTExporter;
import org.jgrapht.ext.IntegerNameProvider;
import org.jgrapht.ext.StringEdgeNameProvider;
import org.jgrapht.ext.StringNameProvider;
import org.jgrapht.graph.ClassBasedEdgeFactory;
import org.jgrapht.graph.DirectedMultigraph;

import rentemex.RelaxedRenteMex;

import util.FileUtil;
import util.RelationshipEdge;
import util.RelaxedRenteMexUtil;
import util.SetUtil;

/**
 * A landmark semi-complete discovery strategy
 */
public class ResourceAbstractedLandmarkExtraction {
    /**
     * Landmarks are the vertices and orders are the edges; this stays null until extractLandmarks
     * runs, and it is a multigraph so several order edges can join one pair before extractOrders
     * fuses them.
     */
    private DirectedGraph<Landmark, RelationshipEdge> orderedLandmarks;
    /**
     * Starts empty; extractLandmarks replaces it with a copy of the final vertex set.
     */
    private Set<Landmark> landmarks;

    private STRIPSState initialState;
    private Set<Fact> goalState;
    private Set<Action> groundedActions;

    public ResourceAbstractedLandmarkExtraction(STRIPSState initialState, Set<Fact> goalState, Set<Action> groundedActions) {
        this.initialState = initialState;
        this.goalState = goalState;
        this.groundedActions = groundedActions;
        this.landmarks = new HashSet<>();
    }

    /**
     * Returns null if extractLandmarks has not run yet.
     */
    public DirectedGraph<Landmark, RelationshipEdge> getOrderedLandmarks() {
        return orderedLandmarks;
    }

    public Set<Landmark> getLandmarks() {
        return landmarks;
    }

    public void extractLandmarks() {
        // A fresh graph is made on each call, so running extraction again discards earlier
        // results.
        orderedLandmarks = new DirectedMultigraph<>(new ClassBasedEdgeFactory(RelationshipEdge.class));

        Set<Landmark> candidates = new HashSet<>();
        for (Fact goalFact : goalState) {
            // Each goal fact seeds a one-fact candidate.
            candidates.add(new Landmark(goalFact, LandmarkType.DISJUNCTIVE, initialState));
        }

        while (!candidates.isEmpty()) {
            Landmark landmark = candidates.iterator().next();
            // Removing the candidate before expansion, together with the duplicate checks below,
            // means each landmark is expanded at most once.
            candidates.remove(landmark);

            orderedLandmarks.addVertex(landmark);

            // The graph is rebuilt for every landmark from the same initial state, goal and
            // actions, with the current landmark passed in as the restriction.
            RelaxedRenteMex rrpg = RelaxedRenteMexUtil.getRestrictedRPG(initialState, goalState, groundedActions, landmark);

            Set<Action> firstAchievers = getFirstAchievers(landmark, rrpg);

            // Holds the facts every first achiever needs; it is empty when there is no first
            // achiever.
            Set<Fact> intersection = getIntersectionOfPreconditionsOfAchievers(firstAchievers);

            Set<Fact> initialStateInIntersection = new HashSet<>();
            // a fact in the intersection that already holds in the initial state becomes a landmark directly
            for (Fact fact : intersection) {
                if (initialState.getFacts().contains(fact)) {
                    // These facts are added only as vertices and never queued, so they are not
                    // expanded further.
                    orderedLandmarks.addVertex(new Landmark(fact, LandmarkType.DISJUNCTIVE, initialState));
                    initialStateInIntersection.add(fact);
                }
            }

            Set<Fact> intersectionWithoutInitialState = new HashSet<>(intersection);
            intersectionWithoutInitialState.removeAll(initialStateInIntersection);
            for (Fact f : intersectionWithoutInitialState) {
                Landmark tempLandmark = new Landmark(f, LandmarkType.DISJUNCTIVE, initialState);
                // Skipping known vertices and queued candidates relies on Landmark equality, and
                // it is what lets the loop stop once no new landmark appears.
                if (!orderedLandmarks.containsVertex(tempLandmark) && !candidates.contains(tempLandmark)) {
                    candidates.add(tempLandmark);
                }
            }

            // Each group of same-predicate preconditions becomes one disjunctive candidate, e.g.
            // p(a) and p(b) needed by different achievers give the candidate {p(a), p(b)}.
            Set<Set<Fact>> sameTypeDisjunctions = getSameTypeDisjunctions(firstAchievers, intersectionWithoutInitialState);
            for (Set<Fact> sameTypeDisjunction : sameTypeDisjunctions) {
                Landmark tempLandmark = new Landmark(sameTypeDisjunction, LandmarkType.DISJUNCTIVE, initialState);
                if (!orderedLandmarks.containsVertex(tempLandmark) && !candidates.contains(tempLandmark)) {
                    candidates.add(tempLandmark);
                }
            }
        }

        // Prunes each landmark whose facts include all of another landmark's facts: with {a} and
        // {a,b} as vertices, temp for l1={a,b} and l2={a} is {a,b}, which equals l1, so {a,b} is
        // removed. Removal waits until both loops finish so vertexSet is not changed while it is
        // iterated.
        Set<Landmark> toRemove = new HashSet<>();
        for (Landmark l1 : orderedLandmarks.vertexSet()) {
            for (Landmark l2 : orderedLandmarks.vertexSet()) {
                if (!l1.equals(l2)) {
                    Set<Fact> temp = new HashSet<>();
                    temp.addAll(l1.getFacts());
                    temp.addAll(l2.getFacts());

                    if (l1.getFacts().equals(temp)) {
                        toRemove.add(l1);
                    }
                }
            }
        }
        orderedLandmarks.removeAllVertices(toRemove);

        // The copy is taken after pruning; extractOrders only adds and replaces edges, so this set
        // still matches the final vertices.
        landmarks = new HashSet<>(orderedLandmarks.vertexSet());

        extractOrders();
    }

    /**
     * Adds order edges according to the Config flags, then merges the edges so each ordered pair
     * keeps at most one.
     */
    private void extractOrders() {
        if (Config.EXTRACT_NATURAL_ORDERS) {
            for (Landmark landmark1 : orderedLandmarks.vertexSet()) {
                RelaxedRenteMex rrpg = RelaxedRenteMexUtil.getRestrictedRPG(initialState, goalState, groundedActions, landmark1);
                for (Landmark landmark2 : orderedLandmarks.vertexSet()) {
                    if (!landmark1.equals(landmark2)) {
                        // Adds a natural edge from landmark1 to landmark2 when, in the graph
                        // restricted by landmark1, landmark2's facts get a relaxed distance of -1;
                        // initial-state landmarks never receive such an edge.
                        if (!landmark2.isInitialState() && rrpg.getRelaxedDistance(landmark2.getFacts()) == -1) {
                            orderedLandmarks.addEdge(landmark1, landmark2, new RelationshipEdge(landmark1, landmark2, LandmarkOrder.NATURAL));
                        }
                    }
                }
            }
        }
        if (Config.EXTRACT_NECESSARY_ORDERS || Config.EXTRACT_DESTRUCTIVE_NECESSARY_ORDERS) {
            for (Landmark landmark2 : orderedLandmarks.vertexSet()) {
                if (!landmark2.isInitialState()) {
                    RelaxedRenteMex rrpg = RelaxedRenteMexUtil.getRestrictedRPG(initialState, goalState, groundedActions, landmark2);

                    Set<Action> firstAchievers = getFirstAchievers(landmark2, rrpg);

                    for (Landmark landmark1 : orderedLandmarks.vertexSet()) {
                        if (!landmark1.equals(landmark2)) {
                            // The flag starts true, so a landmark2 with no first achievers gets an
                            // edge from every other landmark.
                            boolean isNextStateProperty = true;
                            for (Action action : firstAchievers) {
                                // landmark1 must be contained, as SetUtil.contains decides, in the
                                // preconditions of every first achiever of landmark2; one miss
                                // ends the check.
                                if (!SetUtil.contains(action.getPreconditions(),landmark1)) {
                                    isNextStateProperty = false;
                                    break;
                                }
                            }

                            if (isNextStateProperty) {
                                if (Config.EXTRACT_NECESSARY_ORDERS) {
                                    orderedLandmarks.addEdge(landmark1, landmark2, new RelationshipEdge(landmark1, landmark2, LandmarkOrder.NECESSARY));
                                }
                                if (Config.EXTRACT_DESTRUCTIVE_NECESSARY_ORDERS) {
                                    // A destructive edge needs the necessary test to pass first,
                                    // plus SetUtil.containsNot holding between every first
                                    // achiever's delete list and landmark1.
                                    boolean isDestructiveOrder = true;
                                    for (Action action : firstAchievers) {
                                        if (!SetUtil.containsNot(action.getDeletePropositions(), landmark1)) {
                                            isDestructiveOrder = false;
                                            break;
                                        }
                                    }
                                    if (isDestructiveOrder) {
                                        orderedLandmarks.addEdge(landmark1, landmark2, new RelationshipEdge(landmark1, landmark2, LandmarkOrder.DESTRUCTIVE));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (Config.EXTRACT_WEAKLY_REASONABLE_ORDERS) {
            throw new RuntimeException("Weakly reasonable order not implement yet (Config.EXTRACT_WEAKLY_REASONABLE_ORDERS)");
        }

        // fuse multiple order relationships
        for (Landmark landmark1 : orderedLandmarks.vertexSet()) {
            for (Landmark landmark2 : orderedLandmarks.vertexSet()) {
                if (!landmark1.equals(landmark2)) {
                    Set<RelationshipEdge> allEdges = orderedLandmarks.getAllEdges(landmark1, landmark2);

                    if (!allEdges.isEmpty()) {
                        // The old edges are removed before the fused edge is added, so a pair
                        // never keeps both; a pair with a single edge just gets it replaced with
                        // one of the same order.
                        orderedLandmarks.removeAllEdges(allEdges);
                        int edgeId = 0;
                        for (RelationshipEdge relationshipEdge : allEdges) {
                            // ORing the order ids merges them into one id, e.g. a NATURAL edge and
                            // a NECESSARY edge between the same pair become one edge whose order
                            // getLandmarkOrderWithId looks up from the combined id.
                            edgeId |= relationshipEdge.getOrder().getId();
                        }
                        RelationshipEdge newEdge = new RelationshipEdge(landmark1, landmark2, LandmarkOrder.getLandmarkOrderWithId(edgeId));
                        orderedLandmarks.addEdge(landmark1, landmark2, newEdge);
                    }
                }
            }
        }
    }

    /**
     * Writes the graph as DOT to filename.out and, if it has vertices, starts dot to render
     * filename.png; with no vertices the .out file is still created but left empty. IO errors are
     * printed and not thrown.
     */
    public void exportGraph(String filename) {
        try (FileWriter fstream = new FileWriter(filename + ".out");
                BufferedWriter out = new BufferedWriter(fstream)) {

            if (!orderedLandmarks.vertexSet().isEmpty()) {
                StringEdgeNameProvider<String> edgeLabelProvider = new StringEdgeNameProvider<String>();
                // Vertices are named by running integers and labelled by their toString; edges are
                // labelled by their toString.
                DOTExporter exporter = new DOTExporter(
                        new IntegerNameProvider(),
                        new StringNameProvider(),
                        edgeLabelProvider);

                exporter.export(out, orderedLandmarks);

                // Inserts a left-to-right layout directive into the written DOT file through
                // FileUtil.insert.
                FileUtil.insert(filename + ".out", 12, "  rankdir=LR;\n".getBytes());

                // dot must be on the PATH; the process is started and not waited for.
                Runtime.getRuntime().exec(new String[]{"dot", "-Tpng", filename + ".out", "-o", filename + ".png"});
            }

        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the first achievers' preconditions that lie outside the given set and partitions
     * them by predicate symbol, e.g. p(a), p(b) and q(c) give {p(a), p(b)} and {q(c)}.
     * Intersection facts that hold initially are not in the given set, so they can still land in a
     * group. Each fact is cast to Proposition, so a precondition of another Fact type throws
     * ClassCastException.
     */
    private Set<Set<Fact>> getSameTypeDisjunctions(Set<Action> firstAchievers, Set<Fact> intersectionWithoutInitialState) {
        Set<Fact> preconditionsNotInIntersection = new HashSet<>();
        for (Action action : firstAchievers) {
            for (Fact precondition : action.getPreconditions()) {
                if (!intersectionWithoutInitialState.contains(precondition)) {
                    preconditionsNotInIntersection.add(precondition);
                }
            }
        }

        Set<Set<Fact>> sameTypeDisjunctions = new HashSet<>();
        Set<Fact> alreadyProcessedFacts = new HashSet<>();
        for (Fact fact : preconditionsNotInIntersection) {
            // alreadyProcessedFacts puts each fact in exactly one group: the group of the first
            // fact met with its predicate.
            if (!alreadyProcessedFacts.contains(fact)) {
                Set<Fact> sameTypeDisjunction = new HashSet<>();
                sameTypeDisjunction.add(fact);
                alreadyProcessedFacts.add(fact);

                Proposition propositionFact = (Proposition) fact;
                PredicateSymbol predicateFact = propositionFact.getPredicateSymbol();

                for (Fact altFact : preconditionsNotInIntersection) {
                    if (!alreadyProcessedFacts.contains(altFact)) {
                        // check type of disjunction
                        Proposition propositionAltFact = (Proposition) altFact;
                        PredicateSymbol predicateAltFact = propositionAltFact.getPredicateSymbol();

                        if (predicateFact.equals(predicateAltFact)) {
                            sameTypeDisjunction.add(altFact);
                            alreadyProcessedFacts.add(altFact);
                        }
                    }
                }

                sameTypeDisjunctions.add(sameTypeDisjunction);
            }
        }
        return sameTypeDisjunctions;
    }

    /**
     * An action counts as a first achiever when all its preconditions are in the last fact layer
     * of the restricted graph and it adds at least one of the landmark's facts. For example, with
     * landmark {p}, an action needing {q} and adding {p, r} qualifies only if q is in that layer.
     */
    private Set<Action> getFirstAchievers(Landmark landmark, RelaxedRenteMex rrpg) {
        Set<Fact> reachableFacts = rrpg.getFactsAtLayer(rrpg.getFactLayerCount() - 1);
        Set<Action> achievers = new HashSet<>();
        for (Action a : groundedActions) {
            if (reachableFacts.containsAll(a.getPreconditions())) {
                if (!SetUtil.intersect(a.getAddPropositions(), landmark.getFacts()).isEmpty()) {
                    achievers.add(a);
                }
            }
        }
        return achievers;
    }

    /**
     * Folds SetUtil.intersect over the achievers' precondition sets, e.g. {p,q,r} and {q,r,s} give
     * {q,r}; with no achievers it returns a new empty set.
     */
    private Set<Fact> getIntersectionOfPreconditionsOfAchievers(Set<Action> firstAchievers) {
        Iterator<Action> iterator = firstAchievers.iterator();
        if (iterator.hasNext()) {
            // The first achiever's own precondition set is the starting value; SetUtil.intersect
            // works on a copy, so it is left unchanged.
            Set<Fact> intersection = iterator.next().getPreconditions();
            while (iterator.hasNext()) {
                intersection = SetUtil.intersect(intersection, iterator.next().getPreconditions());
            }
            return intersection;
        }
        return new HashSet<>();
    }
}
