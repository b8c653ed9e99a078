package unnamed;

/** One piece of evidence a finding keeps: a DNS exchange, a certificate, a page, an owner or a note. */
public interface Evidence {
}
