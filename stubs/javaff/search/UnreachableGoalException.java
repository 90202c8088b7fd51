// Stand-in for the JavaFF planner library (no registry serves it): no plan or estimate reaches the goal.
package javaff.search;

public class UnreachableGoalException extends Exception {
    public UnreachableGoalException() {
    }

    public UnreachableGoalException(Throwable cause) {
        super(cause);
    }
}
