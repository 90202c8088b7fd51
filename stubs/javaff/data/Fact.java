// Stand-in for the JavaFF planner library (no registry serves it): a ground fact.
package javaff.data;

public interface Fact {
}
