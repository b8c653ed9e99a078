/*
 * A Runnable holding a kind and a payload. On run it casts the payload to the type that kind
 * expects and performs one task: a layout or semantics check, a content capture diff, action mode
 * or keyboard control, font metadata loading, lifecycle events, a certificate queue loop, job
 * cancellation, or a delegated step. A payload of the wrong type throws ClassCastException. Two
 * constructors fix the kind and keep only the payload.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dev.selrotec.owl.MainActivity;
import dev.selrotec.owl.shield.ShieldService;
import dev.selrotec.owl.shield.ShieldTileService;

import java.nio.MappedByteBuffer;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * Only the typeface is kept, and the kind is fixed at 12, whose run throws null and so raises
     * NullPointerException.
     */
    public MultiTaskRunnable(CloseUtils closeUtils, Typeface typeface) {
        this.kind = 12;
        this.payload = typeface;
    }

    private final void doNothing() {}

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                ((ScheduledAction) this.payload).perform();
                return;
            case 1: {
                // Each step is traced on its own, and layout runs first so semantics are checked
                // against a fresh layout. The pending flag is cleared only if both steps return
                // normally.
                AccessibilityDelegateImpl delegate = (AccessibilityDelegateImpl) this.payload;
                Trace.beginSection("measureAndLayout");
                try {
                    delegate.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    delegate.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                delegate.checkingForSemanticsChanges = false;
                return;
            }
            case 2: {
                ContentCaptureTracker tracker = (ContentCaptureTracker) this.payload;
                boolean enabled = tracker.isEnabled();
                ComposeHostView ownerView = tracker.view;
                // While the tracker is disabled nothing runs, and changeCheckPending keeps its
                // value.
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        ownerView.measureAndLayout(true);
                        IntHashSet previous = tracker.previousIds;
                        int[] elements = previous.elements;
                        long[] metadata = previous.metadata;
                        // last is the index of the final metadata word; with fewer than two words
                        // the scan is skipped.
                        int last = metadata.length - 2;
                        if (last >= 0) {
                            int group = 0;
                            // walk the occupied slots of the hash set, eight per metadata word
                            while (true) {
                                long word = metadata[group];
                                // A group whose word gives the masked value is skipped whole.
                                // count is 8 for each group before last and 7 for the last one,
                                // because for group == last, ~0 >>> 31 is 1. That shorter last
                                // group also ends the loop.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - last) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // Each byte of the word describes one slot. A byte below
                                        // 128 marks an occupied slot, whose id is read from
                                        // elements at group * 8 + slot.
                                        if ((0xffL & word) < 128L) {
                                            int id = elements[(group << 3) + slot];
                                            // Each id that was present before but is missing from
                                            // the current semantics nodes queues one
                                            // VIEW_DISAPPEAR event with the current timestamp and
                                            // sends one signal on the event channel.
                                            if (!tracker.currentSemanticsNodes().containsKey(id)) {
                                                tracker.pendingEvents.add(new CaptureEvent(id, tracker.currentTimestamp, CaptureEventType.VIEW_DISAPPEAR, null));
                                                tracker.eventChannel.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == last) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Disappearances are queued before appear events and property changes.
                            // The semantics copy is refreshed last, so the next pass compares
                            // against this one.
                            tracker.sendAppearEvents(ownerView.getSemanticsOwner().rootNode(), tracker.previousSemanticsRoot);
                        } finally {
                            Trace.endSection();
                        }
                        tracker.checkForPropertyChanges(tracker.currentSemanticsNodes());
                        tracker.updateSemanticsCopy();
                        tracker.changeCheckPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 3: {
                ActionMode actionMode = ((ActionSession) this.payload).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            }
            case 4:
                ActivityTasks.runStartupTask((MainActivity) this.payload);
                return;
            case 5: {
                PendingRunner pendingRunner = (PendingRunner) this.payload;
                // pending is cleared only after the runnable returns, so a runnable that throws
                // stays pending.
                Runnable runnable = pendingRunner.pending;
                if (runnable != null) {
                    runnable.run();
                    pendingRunner.pending = null;
                }
                return;
            }
            case 6:
                DeferredWork.execute((DeferredWork) this.payload);
                return;
            case 7:
                return;
            case 8: {
                FontMetadataLoader loader = (FontMetadataLoader) this.payload;
                Object lock = loader.lock;
                // The callback is checked under the lock, and the task returns early when none is
                // registered.
                synchronized (lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult fontInfo = loader.retrieveFontInfo();
                    int resultCode = fontInfo.resultCode;
                    // Result 2 only enters and leaves the lock. Every nonzero result, 2 included,
                    // then throws and is reported through onFailed.
                    if (resultCode == 2) {
                        Object retryLock = loader.lock;
                        synchronized (retryLock) {}
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    ValueHolder metadataRepo;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        // Both trace sections close even on failure; a missing buffer or typeface
                        // throws and ends in onFailed.
                        Typeface typeface = TypefaceBuilder.create(loader.context, new FontResult[]{fontInfo});
                        MappedByteBuffer buffer = GeneralUtils.mapUriToBuffer(loader.context, fontInfo.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new ValueHolder(typeface, GeneralUtils.readFontTableMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock, because loading ran without it;
                    // cleanUp follows either outcome.
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 9: {
                Job job = (Job) this.payload;
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }
            case 10: {
                CertWatcher certWatcher = (CertWatcher) this.payload;
                // an interrupt ends the loop; other runtime failures are skipped
                while (certWatcher.running) {
                    try {
                        // take() blocks until an entry arrives, so a waiting loop reads running
                        // again only after the next entry or an interrupt.
                        NamedValues namedValues = (NamedValues) certWatcher.queue.take();
                        certWatcher.verifyServer(namedValues.name, namedValues.values);
                        continue;
                    } catch (InterruptedException unused) {
                    } catch (RuntimeException unused2) {
                        continue;
                    }
                    break;
                }
                return;
            }
            case 11: {
                AppLifecycleOwner owner = (AppLifecycleOwner) this.payload;
                LifecycleRegistry registry = owner.registry;
                // ON_PAUSE is sent when resumedCount is zero. ON_STOP needs startedCount at zero
                // and a pause already sent, on this run or an earlier one, so ON_STOP never comes
                // before ON_PAUSE.
                if (owner.resumedCount == 0) {
                    owner.pauseSent = true;
                    registry.dispatch(LifecycleEvent.ON_PAUSE);
                }
                if (owner.startedCount == 0 && owner.pauseSent) {
                    registry.dispatch(LifecycleEvent.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
            case 12:
                throw null;
            case 13:
                QueuedTask.process((QueuedTask) this.payload);
                return;
            case 14: {
                ShieldTileService shieldTileService = (ShieldTileService) this.payload;
                int tileMode = ShieldTileService.tileMode;
                int resultCode = ShieldService.resultCode;
                ResultUtils.updateTile(shieldTileService);
                return;
            }
            case 15: {
                // Asks the input method manager to show the keyboard for this view, with no flags.
                View view = (View) this.payload;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            default: {
                TextInputHost host = (TextInputHost) this.payload;
                InputMethodBridge uiCheckDispatcher = host.inputBridge;
                host.pendingFrameCallback = null;
                ElementList commands = host.commands;
                View hostView = host.view;
                // When another view that edits text has the focus, the queued commands are
                // discarded without effect.
                if (!hostView.isFocused()) {
                    View focused = hostView.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }
                Object[] content = commands.content;
                int size = commands.size;
                int index = 0;
                Boolean restartInput = null;
                Boolean showKeyboard = null;
                // The commands are folded into two decisions. Ordinal 0 sets restart and show to
                // true, ordinal 1 sets both to false, and ordinals 2 and 3 set show to whether the
                // command is ShowKeyboard unless restart is already false. For example, ordinal 1
                // followed by ShowKeyboard ends with both false: the keyboard is hidden, then
                // input restarts.
                while (true) {
                    if (index < size) {
                        InputMethodCommand command = (InputMethodCommand) content[index];
                        int ordinal = command.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    Assertions.unreachable();
                                    break;
                                }
                                if (!Equality.areEqual(restartInput, Boolean.FALSE)) {
                                    showKeyboard = command == InputMethodCommand.ShowKeyboard;
                                }
                            } else {
                                restartInput = Boolean.FALSE;
                                showKeyboard = restartInput;
                            }
                        } else {
                            restartInput = Boolean.TRUE;
                            showKeyboard = restartInput;
                        }
                        index++;
                        continue;
                    }
                    commands.clear();
                    // A true restart happens before the keyboard is shown or hidden, a false one
                    // after it, and a null one not at all.
                    if (Equality.areEqual(restartInput, Boolean.TRUE)) {
                        ((InputMethodManager) ((LazyValue) uiCheckDispatcher.imm).getValue()).restartInput((View) uiCheckDispatcher.view);
                    }
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            ((SoftKeyboardHandle) ((SoftKeyboardHandle) uiCheckDispatcher.keyboard).target).show();
                        } else {
                            ((SoftKeyboardHandle) ((SoftKeyboardHandle) uiCheckDispatcher.keyboard).target).hide();
                        }
                    }
                    if (Equality.areEqual(restartInput, Boolean.FALSE)) {
                        ((InputMethodManager) ((LazyValue) uiCheckDispatcher.imm).getValue()).restartInput((View) uiCheckDispatcher.view);
                    }
                    break;
                }
                return;
            }
        }
    }

    /**
     * Only obj is kept; owner and i are ignored, and kind 7 does nothing on run.
     */
    public MultiTaskRunnable(CallbackOwner owner, int i, Object obj) {
        this.kind = 7;
        this.payload = obj;
    }

    public MultiTaskRunnable(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }
}
