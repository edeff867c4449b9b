package com.quaranix.messenger.android.feature.home.stories.ui.creation

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType
import com.quaranix.miko.engage.android.R
import o1.y7_2
import q1.h1_2
import q1.j3_2
import q1.o2_2

/**
 * Fills a lazy list. Kind 0 renders the selected recipients of the current tab as a row; any other
 * kind renders all items grouped under letter headers.
 */
class RecipientListContent private constructor(
    private val flags: Int,
    private val modifier: c2.m_2,
    private val model: CreateStoryViewModel,
    private val onItemClick: () -> Unit,
    private val items: List<CreateStoryItem>,
    private val state: Any,
    private val kind: Int
) : (g1.x_2) -> Unit {
    /**
     * Builds the letter-grouped list (kind 1).
     */
    constructor(
        flags: Int,
        modifier: c2.m_2,
        model: CreateStoryViewModel,
        items: a2.u_2<CreateStoryItem>,
        onItemClick: () -> Unit
    ) : this(flags, modifier, model, onItemClick, items, f1.z_2.a, 1)


    /**
     * Builds the selected-recipient row (kind 0); state must hold a RecipientTabState.
     */
    constructor(
        items: a2.u_2<CreateStoryItem>,
        state: h1_2<*>,
        modifier: c2.m_2,
        model: CreateStoryViewModel,
        onItemClick: () -> Unit,
        flags: Int
    ) : this(flags, modifier, model, onItemClick, items, state, 0)

    override fun invoke(p1: g1.x_2) {
        populateItems(p1)
    }

    fun populateItems(p1: g1.x_2){
        when (kind) {
            // ─── ROW ───
            0 -> {
                val gridState = state as j3_2<*>
                // A recipient's type is upper-cased before comparing, so selectedType must hold
                // the upper-case form; unselected items are dropped.
                val visible = items.filter { item ->
                    item.recipient.type.uppercase() == (gridState.value as RecipientTabState).selectedType.value}
                    .filterTo(ArrayList()) { it.isSelected }
                (p1 as g1.i_2).b(
                    visible.size,
                    null,
                    IndexedContentType(o9.q_2.J0, 4, visible),
                    sn.n_2.I(RecipientRowItem(visible, modifier, model, onItemClick, flags), true, -632812321)
                )
            }
            // ─── LIST ───
            else -> {
                // Names must be non-empty because first() throws on an empty one. groupBy keeps
                // first-seen order, so headers follow the order of items rather than sorting them.
                val grouped = items.groupBy { contact ->
                    contact.recipient.name.first().toString().uppercase()
                }
                val columnScope = state as f1.y_2
                var index = 0
                grouped.forEach { (letter, contacts) ->
                    g1.x_2.a(
                        p1,
                        index,
                        sn.n_2.I(
                            LetterHeader(modifier, 0, letter),
                            true,
                            -987156846
                        ),
                        2
                    )
                    index++
                    (p1 as g1.i_2).b(
                        contacts.size,
                        null,
                        a1.ListContentType(11, contacts),
                        sn.n_2.I(
                            app.gartavex.handlers.RecipientListItem(flags, columnScope, modifier, model, contacts, onItemClick),
                            true,
                            -1091073711
                        )
                    )

                }
            }
        }
    }
}

class RecipientRowItem(
    private val items: ArrayList<CreateStoryItem>,
    private val modifier: c2.m_2,
    private val model: CreateStoryViewModel,
    private val onItemClick: () -> Unit,
    private val flags: Int
) : (androidx.compose.foundation.lazy.a_2, Int, q1.i_2, Int) -> Unit {

    /**
     * changed carries the caller's knowledge of the parameters: bits 0xe for itemScope, bits 0x70
     * for index.
     */
    override fun invoke(itemScope: androidx.compose.foundation.lazy.a_2, index: Int, composer: q1.i_2, changed: Int) {
        var dirty = changed
        // When nothing is known about itemScope, ask the composer: 4 means it changed, 2 means it
        // did not.
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as q1.w_2).f(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            // The same check for index: 32 means changed, 16 means unchanged.
            dirty = dirty or (if ((composer as q1.w_2).d(index)) 32 else 16)
        }
        val composerImpl = composer as q1.w_2
        // Skip when nothing changed since the last composition
        if ((dirty and 0x2db) == 146 && composerImpl.C()) {
            composerImpl.V()
        } else {
            // index is always below the count passed for this row, so the lookup stays in range.
            val item = items[index]
            val clickModifier = androidx.compose.foundation.a_2.k(modifier, AnalyticsEventRepository(model, item, 0))
            val arrangement = f1.j_2.e
            val alignment = ut.a_2.v0
            composerImpl.b0(-483455358)
            val columnPolicy = f1.x_2.a(arrangement, alignment, composer)
            composerImpl.b0(-1323940314)
            val columnKeyHash = c0.f_2.t(composer)
            val columnLocals = composerImpl.o()
            val nodeFactory = w2.h_2.b
            val columnContent = androidx.compose.ui.layout.a_2.n(clickModifier)
            val hasApplier = composerImpl.a is q1.d_2
            // Layout nodes can only be emitted under the expected applier; any other applier
            // throws.
            if (!hasApplier) {
                c0.f_2.A()
                throw NullPointerException()
            }
            composerImpl.e0()
            // While inserting, a new node is created; otherwise the existing node is reused.
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            val setPolicy = w2.h_2.f
            com.bumptech.glide.e_2.X(composer, columnPolicy, setPolicy)
            val setLocals = w2.h_2.e
            com.bumptech.glide.e_2.X(composer, columnLocals, setLocals)
            val setKeyHash = w2.h_2.i
            // The key hash is written only on insert or when it differs, which avoids redundant
            // updates.
            if (composerImpl.M || composerImpl.F() != columnKeyHash) {
                vh.b_2.g(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            unnamed.c_2.y(0, columnContent, o2_2(composer), composer, composerImpl, 2058660585)

            val boxModifier = androidx.compose.foundation.layout.c_2.i(modifier, 32f)
            composerImpl.b0(733328855)
            val boxPolicy = f1.s_2.c(ut.a_2.Y, false, composer)
            composerImpl.b0(-1323940314)
            val boxKeyHash = c0.f_2.t(composer)
            val boxLocals = composerImpl.o()
            val boxContent = androidx.compose.ui.layout.a_2.n(boxModifier)
            if (!hasApplier) {
                c0.f_2.A()
                throw NullPointerException()
            }
            composerImpl.e0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            com.bumptech.glide.e_2.X(composer, boxPolicy, setPolicy)
            com.bumptech.glide.e_2.X(composer, boxLocals, setLocals)
            if (composerImpl.M || composerImpl.F() != boxKeyHash) {
                vh.b_2.g(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            unnamed.c_2.y(0, boxContent, o2_2(composer), composer, composerImpl, 2058660585)

            val recipient = item.recipient
            val type = StoryRecipientType.fromValue(recipient.type)
            // Each type branch opens its own group under a distinct key and closes it, so
            // switching type swaps the group instead of reusing mismatched slots. Types 3 and
            // above draw nothing.
            when (type.ordinal) {
                0 -> {
                    composerImpl.b0(-1757011279)
                    app.ui.util.Avatars.avatar(
                        null, 0.0f, "", recipient.avatarUrl, null, 0, 0, onItemClick, composer,
                        ((flags shl 12) and 0x1c00000) or 0x180, 115
                    )
                    composerImpl.u(false)
                }
                1 -> {
                    composerImpl.b0(-1757011112)
                    com.bumptech.glide.d_2.e(null, R.drawable.ic_groups_black, R.color.n75, composer, 0, 1)
                    composerImpl.u(false)
                }
                2 -> {
                    composerImpl.b0(-1757010964)
                    com.bumptech.glide.d_2.e(null, R.drawable.ic_pages_black, R.color.n75, composer, 0, 1)
                    composerImpl.u(false)
                }
                3 -> {
                    composerImpl.b0(-1757010808)
                    composerImpl.u(false)
                }
                else -> {
                    composerImpl.b0(-1757010792)
                    composerImpl.u(false)
                }
            }
            unnamed.c_2.E(composerImpl, false, true, false, false)
            y7_2.b(
                app.main.TextFormat.format(recipient.name.substringBefore(" "), 6, true, true),
                androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, 5f, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null,
                b3.a0_2(0L, app.content.TextUnits.sp(12), null, null, null, 0L, null, 0L, 16777213), composer, 0, 1572864, 65532
            )
            unnamed.c_2.E(composerImpl, false, true, false, false)
        }
    }
}
