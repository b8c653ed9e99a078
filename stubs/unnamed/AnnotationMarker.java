// Stand-in for AnnotatedString.Annotation: what an AnnotatedString range carries.
package unnamed;

public interface AnnotationMarker {
}
