package unnamed;

/** A change in a network's terms as the DNS checks list shows it (a TermsChange). */
public interface TermsModel {
}
