/*
 * Composable function object whose invoke body is chosen by kind, with first, second and third
 * holding the inputs that the branch casts them to. Kinds 0 to 4 and the default branch emit
 * screen pieces: a padded column frame with scrolling content and optional actions, settings link
 * rows, send and cancel buttons, a helper-name form, settings switches and a site-check button.
 * Kind -1 forwards to a ComposableBlock. Each emitting branch first asks the composer whether it
 * must run; otherwise it skips to the group end, and it returns Unit.INSTANCE.
 */
package unnamed;

import dev.selrotec.owl.R;

public final class ComposableLambda implements ContentFunction {

   /**
    * Selects the invoke branch; any value other than 0 to 4 and -1 falls to the default site-check
    * branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Builds a kind 3 helper-name form. The parameters arrive in a different order from the fields,
    * and the card text is stored as first.
    */
   public ComposableLambda(MutableValue second, Dispatcher third, String first) {
      this.kind = 3;
      this.second = second;
      this.third = third;
      this.first = first;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Scope empty = Scope.Companion;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // Read only by kind 4, where choosing it makes that branch's test equal to the other
      // branches' test.
      boolean fallback = false;
      switch (kind) {
         case 0: {
            String tag = (String)first;
            ContentFunction content = (ContentFunction)second;
            ContentFunction actions = (ContentFunction)third;
            Scope2 composer = (Scope2)composerArg;
            int changed = (Integer)changedArg;
            Integer six = 6;
            // The second argument is false only when changed has 0x10 set and 0x1 clear, for
            // example 16; both 0 and 17 give true. The same test guards every emitting branch.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Scope modifier = CloseUtils.tagged(CloseUtils.padding(UiComposables.withStyle(SizeModifiers.fillMaxWidth, UiComposables.surfaceStyle), 24.0F, 0.0F, 24.0F, 28.0F, 2), tag);
               ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, composer, 0);
               int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap currentLocals = composer.currentLocalMap();
               Scope materialized = UiComposables.materialize(composer, modifier);
               NodeConstructor constructor = NodeSetters.constructor;
               composer.startNode();
               // A new layout node is created only while the composer is inserting. On later
               // passes the existing node is reused, and the setters below update it.
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               // Policy, locals, key hash and modifier are written through NodeSetters in this
               // order, and the key hash is applied right after it is set.
               NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
               ReportUtils.set(setPolicy, composer, policy);
               NodeSetter setLocals = NodeSetters.setLocalMap;
               ReportUtils.set(setLocals, composer, currentLocals);
               Integer boxedKeyHash = compositeKeyHash;
               NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
               ReportUtils.set(setKeyHash, composer, boxedKeyHash);
               NodeSetter applyKeyHash = NodeSetters.applyKeyHash;
               ReportUtils.applyKeyHash(composer, applyKeyHash);
               NodeSetter setModifier = NodeSetters.setModifier;
               ReportUtils.set(setModifier, composer, materialized);
               // The inner content column takes weight 1 in the outer column and scrolls with a
               // remembered scroll state; its own children get 18.0 spacing.
               Scope scrolled = ScrollSupport.scrolling(new WeightModifier(1.0F, false), ScrollSupport.rememberScroll(composer));
               ColumnMeasurePolicy innerPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(18.0F, new SpacingAlignment(0)), composer, 6);
               int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap innerLocals = composer.currentLocalMap();
               Scope innerModifier = UiComposables.materialize(composer, scrolled);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               ReportUtils.set(setPolicy, composer, innerPolicy);
               ReportUtils.set(setLocals, composer, innerLocals);
               ComposeHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
               ReportUtils.set(setModifier, composer, innerModifier);
               ColumnContent columnContent = ColumnContent.INSTANCE;
               // Both content and actions get ColumnContent.INSTANCE as receiver and 6 as the
               // changed value.
               content.invoke(columnContent, composer, six);
               // Closes the inner content column's node before the optional actions column is
               // added after it.
               composer.endGroup(true);
               // Each branch opens a replace group under its own key and closes it, so the group
               // structure stays balanced whether or not actions is present.
               if (actions != null) {
                  composer.startReplaceGroup(1422474372);
                  Scope actionsModifier = CloseUtils.padding(Scope.Companion, 0.0F, 18.0F, 0.0F, 0.0F, 13);
                  ColumnMeasurePolicy actionsPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment(0)), composer, 6);
                  int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalMap actionsLocals = composer.currentLocalMap();
                  Scope actionsMaterialized = UiComposables.materialize(composer, actionsModifier);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  ReportUtils.set(setPolicy, composer, actionsPolicy);
                  ReportUtils.set(setLocals, composer, actionsLocals);
                  ComposeHelpers.setKeyHash(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  ReportUtils.set(setModifier, composer, actionsMaterialized);
                  actions.invoke(columnContent, composer, six);
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1422607951);
                  composer.endGroup(false);
               }

               // Closes the outer column's node, which holds both inner columns.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            SettingsActions settingsActions = (SettingsActions)first;
            SettingsState state = (SettingsState)second;
            SocketSupplier showHowDigWorks = (SocketSupplier)third;
            Scope2 composer = (Scope2)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               UiComponents.linkRow(OwlUtils.stringRes(R.string.site_open, composer), "site-open", null, settingsActions.openSite, composer, 48);
               // The how-dig-works row appears only while there is no last dig result. The other
               // branch opens an empty group under a different key, so the shared endGroup below
               // always has a group to close.
               if (state.lastDigResult == null) {
                  composer.startReplaceGroup(-782373882);
                  UiComponents.linkRow(OwlUtils.stringRes(R.string.how_dig_works, composer), "how-dig-works", null, showHowDigWorks, composer, 48);
               } else {
                  composer.startReplaceGroup(1516294160);
               }

               composer.endGroup(false);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            SocketSupplier onSend = (SocketSupplier)first;
            SocketSupplier onCancel = (SocketSupplier)second;
            ValueSource2 text = (MutableValue)third;
            Scope2 composer = (Scope2)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String label;
               // A blank text shows the send label from resources. Otherwise the button shows the
               // text itself, formatted inside its own replace group.
               if (StringUtils.isBlank((String)text.getValue())) {
                  label = Formatter.groupedString(composer, -226010811, R.string.text_send, composer, false);
               } else {
                  composer.startReplaceGroup(-226009550);
                  label = AppUtils.formatText((String)text.getValue(), false, composer, 2);
                  composer.endGroup(false);
               }

               UiComponents.primaryButton(384, 8, onSend, composer, CloseUtils.tagged(empty, "text-send"), label, false);
               UiComponents.textButton(OwlUtils.stringRes(R.string.cancel, composer), onCancel, null, false, 0L, composer, 0, 28);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            ValueSource2 helperName = (MutableValue)second;
            Dispatcher onHelperChange = (Dispatcher)third;
            String cardText = (String)first;
            Scope2 composer = (Scope2)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String shown = AppUtils.formatText((String)helperName.getValue(), false, composer, 2);
               TypeStyle style = ((TypeScale)composer.consume(TypeLocals.local)).bodyStyle;
               // The ModifierLambda is created once, while the remembered slot still holds the
               // empty marker, and is reused on later passes.
               Object remembered = composer.rememberedValue();
               EmptyMarker emptyMarker = EmptyMarker.empty;
               if (remembered == emptyMarker) {
                  remembered = new ModifierLambda(27);
                  composer.updateRememberedValue(remembered);
               }

               Texts.text(shown, CallbackWrappers.wrapCallback(empty, false, (Dispatcher)remembered), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131068);
               long background = Palette.CARD_BACKGROUND;
               long foreground = Palette.CARD_FOREGROUND;
               // The card body is a remembered lambda built around cardText, so the card shows the
               // text passed to the constructor.
               Cards.card(null, ((ShapeSet)composer.consume(ShapesLocal.CURRENT)).medium, background, foreground, 0.0F, null, CloseUtils.rememberLambda(-807527417, new LabelLambda(cardText, 1), composer), composer, 12582912, 113);
               UiComponents.helpText(OwlUtils.stringRes(R.string.text_help, composer), null, composer, 0, 2);
               String value = (String)helperName.getValue();
               // Using | rather than || runs both changed calls every time, so the number of
               // composer calls does not depend on which input changed. The callback is rebuilt
               // when either input changed or nothing was remembered yet.
               boolean inputsChanged = composer.changed(helperName) | composer.changed(onHelperChange);
               Object onChange = composer.rememberedValue();
               if (inputsChanged || onChange == emptyMarker) {
                  onChange = new SwitchedContinuation(27, onHelperChange, helperName);
                  composer.updateRememberedValue(onChange);
               }

               UiComposables.textField(value, (Dispatcher)onChange, OwlUtils.stringRes(R.string.helper_label, composer), OwlUtils.stringRes(R.string.helper_hint, composer), null, "helper-name", 1, null, composer, 1794048, 128);
               UiComponents.helpText(OwlUtils.stringRes(R.string.helper_help, composer), null, composer, 0, 2);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            SettingsState state = (SettingsState)first;
            SettingsActions settingsActions = (SettingsActions)second;
            ReceiptState receipts = (ReceiptState)third;
            Scope2 composer = (Scope2)composerArg;
            int changed = (Integer)changedArg;
            // fallback is false, so this matches the test every other branch uses.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
               UiComponents.switchRow(OwlUtils.stringRes(R.string.checkups_title, composer), OwlUtils.stringRes(R.string.checkups_help, composer), state.checkupsEnabled, "checkups", settingsActions.toggleCheckups, null, composer, 3072);
               UiComponents.switchRow(OwlUtils.stringRes(R.string.wifi_word_switch, composer), OwlUtils.stringRes(R.string.wifi_word_switch_help, composer), state.wifiWordEnabled, "new-wifi-word", settingsActions.toggleWifiWord, null, composer, 3072);
               UiComponents.switchRow(OwlUtils.stringRes(R.string.receipt_switch, composer), OwlUtils.stringRes(R.string.receipt_switch_help, composer), receipts.noticeEnabled, "receipt-notice", settingsActions.toggleReceiptNotice, null, composer, 3072);
               UiComponents.switchRow(OwlUtils.stringRes(R.string.mobile_switch, composer), OwlUtils.stringRes(R.string.mobile_switch_help, composer), state.mobileDataEnabled, "mobile-data", settingsActions.toggleMobileData, null, composer, 3072);
               UiComponents.navigationRow(OwlUtils.stringRes(R.string.notifications_title, composer), OwlUtils.stringRes(R.string.notifications_help, composer), "notifications", settingsActions.openNotifications, composer, 384);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case -1:
            // Passes all three arguments to the block and returns its result, not Unit.
            return ((ComposableBlock)first).invoke(receiver, composerArg, changedArg);
         default: {
            SiteUiState site = (SiteUiState)first;
            SocketSupplier onCheck = (SocketSupplier)second;
            ValueSource2 address = (MutableValue)third;
            Scope2 composer = (Scope2)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String label;
               if (site.checking) {
                  composer.startReplaceGroup(945289170);
                  label = OwlUtils.stringResWithArgs(R.string.site_checking, new Object[]{site.target}, composer);
                  composer.endGroup(false);
               } else {
                  label = Formatter.groupedString(composer, 945290916, R.string.site_check, composer, false);
               }

               // The check button is enabled only when the address is not blank and no check is
               // running. While a check runs, the label includes the target.
               UiComponents.primaryButton(384, 0, onCheck, composer, CloseUtils.tagged(empty, "site-check"), label, !StringUtils.isBlank((String)address.getValue()) && !site.checking);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /** A keyed composable lambda (kind -1, as kind 5 is the site check's button): first runs block in its own restart group. */
   public ComposableLambda(int key, Object block, boolean tracked) {
      this(new ComposableBlock(key, block, tracked), null, null, -1);
   }

   /**
    * Callers must pass values of the types the matching case casts to; for example, kind 1 takes
    * SettingsActions, SettingsState and SocketSupplier. A mismatch fails with ClassCastException
    * only when invoke runs.
    */
   public ComposableLambda(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
