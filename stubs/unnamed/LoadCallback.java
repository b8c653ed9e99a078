// Stand-in for EmojiCompat.MetadataRepoLoaderCallback.
package unnamed;

public interface LoadCallback {
    void onLoaded(ValueHolder metadataRepo);

    void onFailed(Throwable error);
}
