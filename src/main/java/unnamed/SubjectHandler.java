/*
 * Callback that handles a subject within a given scope.
 */
package unnamed;

public interface SubjectHandler {
    void handle(Subject subject, Scope scope);
}
