/*
 * Maps indices between source and target spaces and steps forward or back.
 */
package unnamed;

public interface IndexMapper {
    int toSourceIndex(int targetIndex);

    int toTargetIndex(int sourceIndex);

    int nextIndex(int current);

    int previousIndex(int current);
}
