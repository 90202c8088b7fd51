// Stand-in for the Nashorn parser exception that JDKs 8 to 14 carried and JDK 17 does not.
package jdk.nashorn.internal.runtime;

public class ParserException extends RuntimeException {
    public ParserException(String message) {
        super(message);
    }
}
