/*
 * Fills a LazyListScope with story recipients in one of two modes chosen by `kind`. Row mode keeps
 * only the selected items whose type matches the current tab and adds one RecipientRowItem cell
 * per item. List mode groups every item under the uppercased first letter of its name and adds a
 * letter header before each group's entries. RecipientRowItem draws one row cell as a centered
 * column: a 32dp box with an avatar or a type icon, then the first word of the name. Clicking the
 * column runs an AnalyticsEventRepository built from the model and the item.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType
import com.quaranix.miko.engage.android.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import o1.y7_2

/**
 * The primary constructor is private, so callers pick the mode through the secondary constructors,
 * which fix both `kind` and what `state` holds.
 */
class RecipientListContent private constructor(
    private val flags: Int,
    private val modifier: Modifier,
    private val model: CreateStoryViewModel,
    private val onItemClick: () -> Unit,
    private val items: List<CreateStoryItem>,
    private val state: Any,
    private val kind: Int
) : (LazyListScope) -> Unit {
    /**
     * List mode: kind 1, with a fixed object as state that populateItems casts to ColumnScope.
     */
    constructor(
        flags: Int,
        modifier: Modifier,
        model: CreateStoryViewModel,
        items: SnapshotStateList<CreateStoryItem>,
        onItemClick: () -> Unit
    ) : this(flags, modifier, model, onItemClick, items, f1.z_2.a, 1)


    /**
     * Row mode: kind 0; the value of `state` must be a RecipientTabState, or the cast in
     * populateItems throws.
     */
    constructor(
        items: SnapshotStateList<CreateStoryItem>,
        state: MutableState<*>,
        modifier: Modifier,
        model: CreateStoryViewModel,
        onItemClick: () -> Unit,
        flags: Int
    ) : this(flags, modifier, model, onItemClick, items, state, 0)

    /**
     * Lets an instance be passed directly as LazyColumn content.
     */
    override fun invoke(p1: LazyListScope) {
        populateItems(p1)
    }

    /**
     * Only kind 0 takes the row branch; every other value builds the grouped list.
     */
    fun populateItems(p1: LazyListScope){
        when (kind) {
            // ─── ROW ───
            0 -> {
                val gridState = state as State<*>
                // Only the recipient type is uppercased before the comparison, so a type "group"
                // matches a selected type "GROUP" but not "Group". The result is collected into an
                // ArrayList because RecipientRowItem takes one.
                val visible = items.filter { item ->
                    item.recipient.type.uppercase() == (gridState.value as RecipientTabState).selectedType.value}
                    .filterTo(ArrayList()) { it.isSelected }
                // The same `visible` list feeds the count, the content type and the row item, so
                // each index given to RecipientRowItem is within bounds.
                p1.items(
                    visible.size,
                    null,
                    IndexedContentType(o9.q_2.J0, 4, visible),
                    composableLambdaInstance(-632812321, true, RecipientRowItem(visible, modifier, model, onItemClick, flags))
                )
            }
            // ─── LIST ───
            else -> {
                // groupBy keeps letters in order of first appearance and items in input order, so
                // "Ann", "bob", "adam" give A=[Ann, adam], B=[bob]. A name with no characters
                // makes first() throw.
                val grouped = items.groupBy { contact ->
                    contact.recipient.name.first().toString().uppercase()
                }
                val columnScope = state as ColumnScope
                // Used as the key of each header item, so headers get keys 0, 1, 2 in group order.
                var index = 0
                grouped.forEach { (letter, contacts) ->
                    p1.item(
                        index,
                        null,
                        composableLambdaInstance(
                            -987156846,
                            true,
                            LetterHeader(modifier, 0, letter)
                        )
                    )
                    // Only headers advance the counter; the entries are added without keys.
                    index++
                    p1.items(
                        contacts.size,
                        null,
                        a1.ListContentType(11, contacts),
                        composableLambdaInstance(
                            -1091073711,
                            true,
                            app.gartavex.handlers.RecipientListItem(flags, columnScope, modifier, model, contacts, onItemClick)
                        )
                    )

                }
            }
        }
    }
}

/**
 * Item content for row mode; the lazy list calls it with an index into `items`.
 */
class RecipientRowItem(
    private val items: ArrayList<CreateStoryItem>,
    private val modifier: Modifier,
    private val model: CreateStoryViewModel,
    private val onItemClick: () -> Unit,
    private val flags: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * When the caller leaves the itemScope or index bits of `changed` unset, composer.changed
     * decides them and the result is merged into `dirty`. A matching `dirty` pattern combined with
     * composer.skipping skips the cell.
     */
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        val composerImpl = composer
        // Skip when nothing changed since the last composition
        if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Safe to index because the lazy list was given items.size as its count.
            val item = items[index]
            // The whole column is clickable, not only the avatar.
            val clickModifier = modifier.clickable(onClick = AnalyticsEventRepository(model, item, 0))
            val arrangement = Arrangement.Center
            val alignment = Alignment.CenterHorizontally
            // The column node is set up next: its measure policy and composition locals are
            // written to the node, and the key hash is written only when inserting or when it
            // differs from the remembered value.
            composerImpl.startReplaceableGroup(-483455358)
            val columnPolicy = f1.x_2.a(arrangement, alignment, composer)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = c0.f_2.t(composer)
            val columnLocals = composerImpl.currentCompositionLocalMap
            val nodeFactory = w2.h_2.b
            val columnContent = androidx.compose.ui.layout.a_2.n(clickModifier)
            // Worked out once and reused for both the column node and the box node.
            val hasApplier = composerImpl.applier is Applier<*>
            if (!hasApplier) {
                c0.f_2.A()
                throw NullPointerException()
            }
            // A new node is created from nodeFactory only while inserting; on recomposition the
            // existing node is reused.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = w2.h_2.f
            com.bumptech.glide.e_2.X(composer, columnPolicy, setPolicy)
            val setLocals = w2.h_2.e
            com.bumptech.glide.e_2.X(composer, columnLocals, setLocals)
            val setKeyHash = w2.h_2.i
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                vh.b_2.g(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            unnamed.c_2.y(0, columnContent, SkippableUpdater(composer), composer, composerImpl, 2058660585)

            // The box is a second node built with the same steps as the column, with a 32dp size
            // and TopStart alignment.
            val boxModifier = modifier.size(32f.dp)
            composerImpl.startReplaceableGroup(733328855)
            val boxPolicy = f1.s_2.c(Alignment.TopStart, false, composer)
            composerImpl.startReplaceableGroup(-1323940314)
            val boxKeyHash = c0.f_2.t(composer)
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxContent = androidx.compose.ui.layout.a_2.n(boxModifier)
            if (!hasApplier) {
                c0.f_2.A()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            com.bumptech.glide.e_2.X(composer, boxPolicy, setPolicy)
            com.bumptech.glide.e_2.X(composer, boxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                vh.b_2.g(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            unnamed.c_2.y(0, boxContent, SkippableUpdater(composer), composer, composerImpl, 2058660585)

            val recipient = item.recipient
            // Branches on the enum ordinal: 0 shows the recipient's avatar, 1 a groups icon, 2 a
            // pages icon, and 3 or any other value leaves the box empty. Each branch opens its own
            // replaceable group, so the composer can tell the branches apart when the type
            // changes.
            val type = StoryRecipientType.fromValue(recipient.type)
            when (type.ordinal) {
                0 -> {
                    composerImpl.startReplaceableGroup(-1757011279)
                    // Only the avatar branch gets onItemClick, and the bits of `flags` are shifted
                    // into the avatar's changed argument.
                    app.ui.util.Avatars.avatar(
                        null, 0.0f, "", recipient.avatarUrl, null, 0, 0, onItemClick, composer,
                        ((flags shl 12) and 0x1c00000) or 0x180, 115
                    )
                    composerImpl.endReplaceableGroup()
                }
                1 -> {
                    composerImpl.startReplaceableGroup(-1757011112)
                    com.bumptech.glide.d_2.e(null, R.drawable.ic_groups_black, R.color.n75, composer, 0, 1)
                    composerImpl.endReplaceableGroup()
                }
                2 -> {
                    composerImpl.startReplaceableGroup(-1757010964)
                    com.bumptech.glide.d_2.e(null, R.drawable.ic_pages_black, R.color.n75, composer, 0, 1)
                    composerImpl.endReplaceableGroup()
                }
                3 -> {
                    composerImpl.startReplaceableGroup(-1757010808)
                    composerImpl.endReplaceableGroup()
                }
                else -> {
                    composerImpl.startReplaceableGroup(-1757010792)
                    composerImpl.endReplaceableGroup()
                }
            }
            // Closes the box before the text is added, so the name sits below the icon inside the
            // column.
            unnamed.c_2.E(composerImpl, false, true, false, false)
            // Shows only the text before the first space: "Jane Doe" becomes "Jane", and a name
            // with no space is shown whole.
            y7_2.b(
                app.main.TextFormat.format(recipient.name.substringBefore(" "), 6, true, true),
                modifier.padding(top = 5f.dp), 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null,
                TextStyle(fontSize = app.content.TextUnits.sp(12)), composer, 0, 1572864, 65532
            )
            // Closes the outer column.
            unnamed.c_2.E(composerImpl, false, true, false, false)
        }
    }
}
