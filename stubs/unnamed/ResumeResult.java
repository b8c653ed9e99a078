// Stand-in for kotlinx.coroutines.RESUME_TOKEN: the token of a claimed resume.
package unnamed;

public final class ResumeResult implements ResumeToken {
    public static final ResumeResult RESUME_TOKEN = new ResumeResult();
}
