/*
 * Packs one nullable string and a selector into a one-argument function whose invoke picks an
 * action by kind and applies the string to the argument. Kinds fall into groups: copying
 * bank-account form state, setting accessibility fields on a DialogRequest through
 * DialogPresenter, binding or executing SQL, reading one games_details row, rendering HTML into a
 * TextView, and string equality tests. Each call casts the argument to the type its kind expects,
 * so an argument of the wrong type throws. Actions with no result return Unit, kinds 17, 28 and
 * all unlisted kinds return a Boolean, and kind 18 returns an EventRequest or null.
 */
package unnamed

import android.widget.TextView
import com.reown.android.sdk.storage.data.dao.IdentitiesQueries
import com.reown.android.sdk.storage.data.dao.JsonRpcHistoryQueries
import com.reown.android.sdk.storage.data.dao.MetaDataQueries

/**
 * value is the string every kind applies, and kind fixes the branch of invoke at construction and
 * never changes, so one instance always performs the same action.
 */
class ActionLambda(
    val value: String?,
    val kind: Int,
) : Function1<Any?, Any?> {

    // The DAO is not kept; this constructor only selects the games_details query.
    constructor(dao: EventHandler, value: String?) : this(value, 18)

    /**
     * Dispatches on kind alone; the argument is not checked before the cast, so the caller must
     * pass the type that kind expects.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Returns the result of copy with accountNumber replaced by value, which may be null;
            // kind 1 does the same for bankBranch.
            0 -> return (input as AddBankAccountState).copy(accountNumber = value)
            1 -> return (input as AddBankAccountState).copy(bankBranch = value)
            2 -> {
                // The local val lets the null check smart-cast the string, so error is only called
                // with a non-null message, and a null value makes this kind do nothing.
                val value = value
                if (value != null) DialogPresenter.error(input as DialogRequest, value)
                return Unit
            }

            // Binds value as statement parameter 0; kinds 24 and 27 perform the same binding.
            3 -> {
                (input as SqlStatement).bindString(0, value)
                return Unit
            }

            // Runs value as a raw SQL statement on the database passed in.
            4 -> {
                (input as SqlDatabase).execSQL(value)
                return Unit
            }

            // Kinds 5, 7, 8, 9 and 16 all set only the content description from value.
            5 -> {
                DialogPresenter.setContentDescription(
                    input as DialogRequest,
                    value
                )
                return Unit
            }

            // The node is marked as an assertive live region before its pane title is set; the
            // second call reuses input because the first cast has already smart-cast it.
            6 -> {
                DialogPresenter.setLiveRegion(input as DialogRequest, LiveRegionMode.Assertive)
                DialogPresenter.setPaneTitle(
                    input,
                    value
                )
                return Unit
            }

            7 -> {
                DialogPresenter.setContentDescription(
                    input as DialogRequest,
                    value
                )
                return Unit
            }

            8 -> {
                DialogPresenter.setContentDescription(
                    input as DialogRequest,
                    value
                )
                return Unit
            }

            9 -> {
                DialogPresenter.setContentDescription(
                    input as DialogRequest,
                    value
                )
                return Unit
            }

            // A polite live region plus a content description; kind 14 performs the same two
            // steps.
            10 -> {
                DialogPresenter.setLiveRegion(input as DialogRequest, LiveRegionMode.Polite)
                DialogPresenter.setContentDescription(
                    input,
                    value
                )
                return Unit
            }

            // Wraps value in AnnotatedText as the node's text and gives the node the Button role;
            // kind 12 repeats this.
            11 -> {
                val description = input as DialogRequest
                DialogPresenter.setText(description, AnnotatedText(value))
                DialogPresenter.setRole(description, Role.Button)
                return Unit
            }

            12 -> {
                val description = input as DialogRequest
                DialogPresenter.setText(description, AnnotatedText(value))
                DialogPresenter.setRole(description, Role.Button)
                return Unit
            }

            // Sets only the pane title; kind 15 is identical.
            13 -> {
                DialogPresenter.setPaneTitle(
                    input as DialogRequest,
                    value
                )
                return Unit
            }

            14 -> {
                DialogPresenter.setLiveRegion(input as DialogRequest, LiveRegionMode.Polite)
                DialogPresenter.setContentDescription(
                    input,
                    value
                )
                return Unit
            }

            15 -> {
                DialogPresenter.setPaneTitle(
                    input as DialogRequest,
                    value
                )
                return Unit
            }

            16 -> {
                // This bare cast smart-casts input for the call below.
                input as DialogRequest
                DialogPresenter.setContentDescription(
                    input,
                    value
                )
                return Unit
            }

            // True when the pair's first element equals value; since == treats two nulls as equal,
            // a null value matches a pair whose first element is null.
            17 -> return ((input as Pair<String?, String>).first == this.value)
            // Reads the games_details row whose slug equals value and maps it to an EventRequest,
            // with the slug bound as the query's only parameter at index 1.
            18 -> {
                val input = input as DatabaseTransaction
                val statement = input.prepare("SELECT * FROM games_details WHERE slug=?")
                try {
                    // value!! throws when value is null, before any column is resolved; the
                    // finally block still closes the statement.
                    statement.bindText(1, value!!)
                    // Every column index is resolved by name before stepping, so a result missing
                    // a column throws here rather than during row mapping; game_id feeds id,
                    // provider_game_id feeds gameId and provider_id feeds providerId.
                    val gameId = CursorUtil.getColumnIndexOrThrow(statement, "game_id")
                    val providerGameId =
                        CursorUtil.getColumnIndexOrThrow(statement, "provider_game_id")
                    val name = CursorUtil.getColumnIndexOrThrow(statement, "name")
                    val slug = CursorUtil.getColumnIndexOrThrow(statement, "slug")
                    val description = CursorUtil.getColumnIndexOrThrow(statement, "description")
                    val shortDescription =
                        CursorUtil.getColumnIndexOrThrow(statement, "short_description")
                    val longDescription =
                        CursorUtil.getColumnIndexOrThrow(statement, "long_description")
                    val features = CursorUtil.getColumnIndexOrThrow(statement, "features")
                    val orderId = CursorUtil.getColumnIndexOrThrow(statement, "order_id")
                    // The thumbnailUrl field is read from the image_url column.
                    val thumbnailUrl = CursorUtil.getColumnIndexOrThrow(statement, "image_url")
                    val gameProviderId =
                        CursorUtil.getColumnIndexOrThrow(statement, "provider_id")
                    val volatility = CursorUtil.getColumnIndexOrThrow(statement, "volatility")
                    val minBet = CursorUtil.getColumnIndexOrThrow(statement, "min_bet")
                    val maxBet = CursorUtil.getColumnIndexOrThrow(statement, "max_bet")
                    val theme = CursorUtil.getColumnIndexOrThrow(statement, "theme")
                    val reels = CursorUtil.getColumnIndexOrThrow(statement, "reels")
                    val paylines = CursorUtil.getColumnIndexOrThrow(statement, "paylines")
                    val rtr = CursorUtil.getColumnIndexOrThrow(statement, "rtr")
                    val rtp = CursorUtil.getColumnIndexOrThrow(statement, "rtp")
                    val maxPayout = CursorUtil.getColumnIndexOrThrow(statement, "max_payout")
                    val bottomRibbon =
                        CursorUtil.getColumnIndexOrThrow(statement, "bottom_ribbon")
                    val launchType = CursorUtil.getColumnIndexOrThrow(statement, "launch_type")
                    val hasDemo = CursorUtil.getColumnIndexOrThrow(statement, "has_demo")
                    val hasBonusRound =
                        CursorUtil.getColumnIndexOrThrow(statement, "has_bonus_round")
                    val gameImage = CursorUtil.getColumnIndexOrThrow(statement, "game_image")
                    val recommendedGameImage =
                        CursorUtil.getColumnIndexOrThrow(statement, "recommended_game_image")
                    // Only the first row is read, and a step that returns false means no slug
                    // matched, giving null; nullable fields test isNull first, while id, name,
                    // slug, features, providerId, volatility, minBet, maxBet and maxPayout are
                    // read without a null check.
                    return if (statement.step()) {
                        EventRequest(
                            id = statement.getLong(gameId),
                            gameId = statement.getText(providerGameId),
                            name = statement.getText(name),
                            slug = statement.getText(slug),
                            description = if (statement.isNull(description)) null else statement.getText(
                                description
                            ),
                            shortDescription = if (statement.isNull(shortDescription)) null else statement.getText(
                                shortDescription
                            ),
                            longDescription = if (statement.isNull(longDescription)) null else statement.getText(
                                longDescription
                            ),
                            features = statement.getText(features),
                            orderId = if (statement.isNull(orderId)) null else statement.getLong(
                                orderId
                            ),
                            thumbnailUrl = if (statement.isNull(thumbnailUrl)) null else statement.getText(
                                thumbnailUrl
                            ),
                            providerId = statement.getLong(gameProviderId),
                            volatility = EventHandler.volatilityFrom(statement.getText(volatility)),
                            minBet = statement.getText(minBet),
                            maxBet = statement.getText(maxBet),
                            theme = if (statement.isNull(theme)) null else statement.getText(theme),
                            reels = if (statement.isNull(reels)) null else statement.getText(reels),
                            paylines = if (statement.isNull(paylines)) null else statement.getText(
                                paylines
                            ),
                            rtr = if (statement.isNull(rtr)) null else statement.getText(rtr),
                            rtp = if (statement.isNull(rtp)) null else statement.getText(rtp),
                            maxPayout = statement.getText(maxPayout),
                            bottomRibbon = if (statement.isNull(bottomRibbon)) null else statement.getText(
                                bottomRibbon
                            ),
                            launchType = if (statement.isNull(launchType)) null else statement.getText(
                                launchType
                            ),
                            hasDemo = if (statement.isNull(hasDemo)) {
                                null
                            } else {
                                // Flags are stored as integers: 0 gives false, any other value
                                // such as 1 or 2 gives true, and SQL NULL stays null;
                                // hasBonusRound follows the same rule.
                                statement.getLong(hasDemo).toInt() != 0
                            },
                            hasBonusRound = if (statement.isNull(hasBonusRound)) {
                                null
                            } else {
                                statement.getLong(hasBonusRound).toInt() != 0
                            },
                            gameImage = if (statement.isNull(gameImage)) null else statement.getText(
                                gameImage
                            ),
                            recommendedGameImage = if (statement.isNull(recommendedGameImage)) null else statement.getText(
                                recommendedGameImage
                            )
                        )
                    } else {
                        null
                    }
                } finally {
                    // Closing in finally releases the statement whether a row was found, none was
                    // found, or a read threw.
                    statement.close()
                }
            }

            // Parses value as HTML with flags 0, treating null as an empty string, and trims
            // trailing whitespace such as newlines that fromHtml can leave after block elements.
            19 -> {
                (input as TextView).setText(
                    HtmlCompat.fromHtml(
                        value ?: "",
                        0
                    ).trimEnd()
                )
                return Unit
            }

            20 -> {
                // Content description plus the Image role; kind 21 performs the same steps.
                val assignment = input as DialogRequest
                DialogPresenter.setContentDescription(assignment, value)
                DialogPresenter.setRole(assignment, Role.Image)
                return Unit
            }

            21 -> {
                val assignment = input as DialogRequest
                DialogPresenter.setContentDescription(assignment, value)
                DialogPresenter.setRole(assignment, Role.Image)
                return Unit
            }

            // Kinds 22, 23 and 25 pass value and the statement to a query helper and return its
            // result unchanged.
            22 -> return IdentitiesQueries.g(
                this.value,
                input as SqlStatement
            )

            23 -> return JsonRpcHistoryQueries.h(
                this.value,
                input as SqlStatement
            )

            24 -> {
                (input as SqlStatement).bindString(
                    0,
                    value
                )
                return Unit
            }

            25 -> return MetaDataQueries.i(value, input as SqlStatement)
            // Sets the pane title and a traversal index of 0f on the same node.
            26 -> {
                DialogPresenter.setPaneTitle(
                    input as DialogRequest,
                    value
                )
                DialogPresenter.setTraversalIndex(input, 0f)
                return Unit
            }

            27 -> {
                (input as SqlStatement).bindString(
                    0,
                    value
                )
                return Unit
            }

            // Kind 28 and every unlisted kind, negatives included, compare the argument as a
            // String with value; a null value never matches, because the cast requires a non-null
            // String.
            28 -> return ((input as String) == this.value)
            else -> return ((input as String) == this.value)
        }
    }
}
