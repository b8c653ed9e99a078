package unnamed;

import java.util.List;

/**
 * Component that returns a list for a given scope and key.
 */
public interface ListProvider extends Component {
    List listFor(ListScope scope, Object key);
}
