/*
 * Maps the rows of one SQL query into a list of entity objects, with kind choosing which row shape
 * is read. invoke takes a SQLiteConnection and prepares sql on it. It binds every element of
 * args as a long in iteration order, then resolves each needed column's index by name. It then
 * steps through the rows, building one entity per row and adding it to a new list. The statement
 * is closed in a finally block, so it is released whether mapping succeeds or throws. An empty
 * result set always gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Implements the one-argument Function1 so a runner can be handed to code that runs a function
 * against a connection; the argument must be a SQLiteConnection or the cast in invoke throws
 * ClassCastException.
 */
public final class QueryRunner implements Function1 {
   /**
    * Selects the row mapping in invoke: 0 builds GameDetailsCategoryProviderCrossRefEntity rows, 1
    * builds GameDetailsEntity rows, and any other value, including negatives, falls to the default
    * branch that builds ProviderEntity rows.
    */
   public final int kind;
   /**
    * Each element is cast to Number and bound as a long, so a non-Number element throws
    * ClassCastException and a null element throws NullPointerException before any row is read.
    */
   public final List args;
   public final String sql;

   public QueryRunner(String sql, List args, int kind) {
      this.kind = kind;
      this.sql = sql;
      this.args = args;
   }

   /**
    * Always sets kind to 1, so a runner built this way maps rows to GameDetailsEntity; the handler
    * argument is not kept in any field.
    */
   public QueryRunner(String sql, List args, GameDetailsEntityDao_Impl handler) {
      this.kind = 1;
      this.sql = sql;
      this.args = args;
   }

   @Override
   public final Object invoke(Object connection) {
      int index = this.kind;
      List args = this.args;
      String sql = this.sql;
      switch (index) {
         case 0: {
            SQLiteConnection _connection = (SQLiteConnection) connection;
            GameDetailsCategoryProviderCrossRefEntityDao_Impl.Companion companion = GameDetailsCategoryProviderCrossRefEntityDao_Impl.Companion;
            // prepare runs before the try, so if it throws there is no statement to close; once it
            // returns, the finally block closes the statement even when binding or mapping throws.
            SQLiteStatement statement = _connection.prepare(sql);
            try {
               // Placeholder positions start at 1 and statementIndex rises after each element, so
               // args [7, 42] bind 7 at position 1 and 42 at position 2.
               int statementIndex = 1;
               for(Iterator iterator = args.iterator(); iterator.hasNext(); ++statementIndex) {
                  statement.bindLong(statementIndex, ((Number)iterator.next()).longValue());
               }

               // Column positions are resolved once by name before stepping, so each row is then
               // read by index instead of by name.
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int gameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "game_id");
               int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_id");
               int providerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "provider_id");
               int isLiveIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_live");
               int displaySectionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "display_sections");
               List entities = (List)(new ArrayList());

               // Each true result of step means a row is current; the loop ends the first time it
               // returns false, which on an empty result is immediately.
               while(statement.step()) {
                  long id = statement.getLong(idIndex);
                  long gameId = statement.getLong(gameIdIndex);
                  long categoryId = statement.getLong(categoryIdIndex);
                  long providerId = statement.getLong(providerIdIndex);
                  boolean isLive = false;
                  // is_live is read as an integer and narrowed to int: 0 gives false and any other
                  // value, such as 1 or -1, gives true; a stored 4294967296 narrows to 0 and also
                  // reads as false.
                  if ((int)statement.getLong(isLiveIndex) != 0) {
                     isLive = true;
                  }

                  String displaySections;
                  // isNull is checked before reading so a NULL display_sections becomes a Java
                  // null rather than whatever getText would return for it.
                  if (statement.isNull(displaySectionsIndex)) {
                     displaySections = null;
                  } else {
                     displaySections = statement.getText(displaySectionsIndex);
                  }

                  entities.add(new GameDetailsCategoryProviderCrossRefEntity(id, gameId, categoryId, providerId, isLive, displaySections));
               }

               // The list is assigned to the parameter variable so it can be returned after the
               // finally block has closed the statement.
               connection = entities;
            } finally {
               statement.close();
            }

            return connection;
         }
         case 1: {
            SQLiteConnection _connection = (SQLiteConnection) connection;
            GameDetailsEntityDao_Impl.Companion companion = GameDetailsEntityDao_Impl.Companion;
            SQLiteStatement statement = _connection.prepare(sql);
            try {
               int statementIndex = 1;
               for(Iterator iterator = args.iterator(); iterator.hasNext(); ++statementIndex) {
                  statement.bindLong(statementIndex, ((Number)iterator.next()).longValue());
               }

               // This branch reads 26 columns; the locals below are named independently of the
               // columns (provider_game_id goes into eventId, name into eventType), and the values
               // reach GameDetailsEntity purely by position.
               int gameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "game_id");
               int providerGameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "provider_game_id");
               int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
               int slugIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slug");
               int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
               int shortDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "short_description");
               int longDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "long_description");
               int featuresIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "features");
               int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_id");
               int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image_url");
               int providerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "provider_id");
               int volatilityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volatility");
               int minBetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "min_bet");
               int maxBetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "max_bet");
               int themeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "theme");
               int reelsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reels");
               int paylinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paylines");
               int rtrIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rtr");
               int rtpIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rtp");
               int maxPayoutIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "max_payout");
               int bottomRibbonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bottom_ribbon");
               int launchTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "launch_type");
               int hasDemoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "has_demo");
               int hasBonusRoundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "has_bonus_round");
               int gameImageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "game_image");
               int recommendedGameImageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recommended_game_image");
               List games = (List)(new ArrayList());

               while(statement.step()) {
                  // Columns read without an isNull check here and below (game_id,
                  // provider_game_id, name, slug, features, provider_id, volatility, min_bet,
                  // max_bet, max_payout) are treated as always present.
                  long gameId = statement.getLong(gameIdIndex);
                  String eventId = statement.getText(providerGameIdIndex);
                  String eventType = statement.getText(nameIndex);
                  String eventDate = statement.getText(slugIndex);
                  String description;
                  if (statement.isNull(descriptionIndex)) {
                     description = null;
                  } else {
                     description = statement.getText(descriptionIndex);
                  }

                  String shortDescription;
                  if (statement.isNull(shortDescriptionIndex)) {
                     shortDescription = null;
                  } else {
                     shortDescription = statement.getText(shortDescriptionIndex);
                  }

                  String longDescription;
                  if (statement.isNull(longDescriptionIndex)) {
                     longDescription = null;
                  } else {
                     longDescription = statement.getText(longDescriptionIndex);
                  }

                  String homeParticipantId = statement.getText(featuresIndex);
                  // order_id is kept in a boxed Long so a NULL column stays null instead of
                  // turning into 0.
                  Long homeParticipantScore;
                  if (statement.isNull(orderIdIndex)) {
                     homeParticipantScore = null;
                  } else {
                     homeParticipantScore = statement.getLong(orderIdIndex);
                  }

                  String homeParticipantName;
                  if (statement.isNull(imageUrlIndex)) {
                     homeParticipantName = null;
                  } else {
                     homeParticipantName = statement.getText(imageUrlIndex);
                  }

                  long homeParticipantCountryId = statement.getLong(providerIdIndex);
                  Volatility volatility = GameDetailsEntityDao_Impl.toVolatility(statement.getText(volatilityIndex));
                  String minBet = statement.getText(minBetIndex);
                  String maxBet = statement.getText(maxBetIndex);
                  String theme;
                  if (statement.isNull(themeIndex)) {
                     theme = null;
                  } else {
                     theme = statement.getText(themeIndex);
                  }

                  String reels;
                  if (statement.isNull(reelsIndex)) {
                     reels = null;
                  } else {
                     reels = statement.getText(reelsIndex);
                  }

                  String paylines;
                  if (statement.isNull(paylinesIndex)) {
                     paylines = null;
                  } else {
                     paylines = statement.getText(paylinesIndex);
                  }

                  String rtr;
                  if (statement.isNull(rtrIndex)) {
                     rtr = null;
                  } else {
                     rtr = statement.getText(rtrIndex);
                  }

                  String rtp;
                  if (statement.isNull(rtpIndex)) {
                     rtp = null;
                  } else {
                     rtp = statement.getText(rtpIndex);
                  }

                  String maxPayout = statement.getText(maxPayoutIndex);
                  String bottomRibbon;
                  if (statement.isNull(bottomRibbonIndex)) {
                     bottomRibbon = null;
                  } else {
                     bottomRibbon = statement.getText(bottomRibbonIndex);
                  }

                  String launchType;
                  if (statement.isNull(launchTypeIndex)) {
                     launchType = null;
                  } else {
                     launchType = statement.getText(launchTypeIndex);
                  }

                  // has_demo is tri-state: NULL stays null, 0 becomes false, and any other value
                  // after narrowing to int becomes true, so a stored 2 gives true.
                  Integer demo;
                  if (statement.isNull(hasDemoIndex)) {
                     demo = null;
                  } else {
                     demo = (int)statement.getLong(hasDemoIndex);
                  }

                  Boolean hasDemo;
                  // Only a non-null Integer is compared, which avoids unboxing null into a
                  // NullPointerException.
                  if (demo != null) {
                     hasDemo = demo != 0;
                  } else {
                     hasDemo = null;
                  }

                  // has_bonus_round uses the same NULL, zero and non-zero conversion as has_demo.
                  Integer bonusRound;
                  if (statement.isNull(hasBonusRoundIndex)) {
                     bonusRound = null;
                  } else {
                     bonusRound = (int)statement.getLong(hasBonusRoundIndex);
                  }

                  Boolean hasBonusRound;
                  if (bonusRound != null) {
                     hasBonusRound = bonusRound != 0;
                  } else {
                     hasBonusRound = null;
                  }

                  String gameImage;
                  if (statement.isNull(gameImageIndex)) {
                     gameImage = null;
                  } else {
                     gameImage = statement.getText(gameImageIndex);
                  }

                  String recommendedGameImage;
                  if (statement.isNull(recommendedGameImageIndex)) {
                     recommendedGameImage = null;
                  } else {
                     recommendedGameImage = statement.getText(recommendedGameImageIndex);
                  }

                  // Arguments are positional, so adding, removing or reordering a column needs the
                  // matching change both in this call and in the GameDetailsEntity constructor.
                  games.add(new GameDetailsEntity(gameId, eventId, eventType, eventDate, description, shortDescription, longDescription, homeParticipantId, homeParticipantScore, homeParticipantName, homeParticipantCountryId, volatility, minBet, maxBet, theme, reels, paylines, rtr, rtp, maxPayout, bottomRibbon, launchType, hasDemo, hasBonusRound, gameImage, recommendedGameImage));
               }

               // Returning from inside the try still runs the finally block, so the statement is
               // closed before the list reaches the caller.
               return games;
            } finally {
               statement.close();
            }
         }
         default: {
            // Reached for every kind other than 0 and 1.
            SQLiteConnection _connection = (SQLiteConnection) connection;
            ProviderDao.Companion companion = ProviderDao.Companion;
            SQLiteStatement statement = _connection.prepare(sql);
            try {
               int statementIndex = 1;
               for(Iterator iterator = args.iterator(); iterator.hasNext(); ++statementIndex) {
                  statement.bindLong(statementIndex, ((Number)iterator.next()).longValue());
               }

               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
               // The column names in this branch are camelCase (translatedName, imageUrl, orderId,
               // isLive), unlike the snake_case names of the other branches, so sql must select
               // them under exactly these names.
               int translatedNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translatedName");
               int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
               int slugIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slug");
               int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orderId");
               int isLiveIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLive");
               List providers = (List)(new ArrayList());

               while(statement.step()) {
                  long id = statement.getLong(idIndex);
                  String name;
                  if (statement.isNull(nameIndex)) {
                     name = null;
                  } else {
                     name = statement.getText(nameIndex);
                  }

                  String translatedName;
                  if (statement.isNull(translatedNameIndex)) {
                     translatedName = null;
                  } else {
                     translatedName = statement.getText(translatedNameIndex);
                  }

                  String imageUrl;
                  if (statement.isNull(imageUrlIndex)) {
                     imageUrl = null;
                  } else {
                     imageUrl = statement.getText(imageUrlIndex);
                  }

                  String slug;
                  if (statement.isNull(slugIndex)) {
                     slug = null;
                  } else {
                     slug = statement.getText(slugIndex);
                  }

                  // orderId is narrowed from long to int, so a value past the int range wraps:
                  // 2147483648 becomes -2147483648; a NULL column stays null.
                  Integer orderId;
                  if (statement.isNull(orderIdIndex)) {
                     orderId = null;
                  } else {
                     orderId = Integer.valueOf((int)statement.getLong(orderIdIndex));
                  }

                  // isLive has no isNull check and uses the same zero-is-false, non-zero-is-true
                  // rule as is_live in the first branch.
                  boolean isLive = false;
                  if ((int)statement.getLong(isLiveIndex) != 0) {
                     isLive = true;
                  }

                  providers.add(new ProviderEntity(id, name, translatedName, imageUrl, slug, orderId, isLive));
               }

               connection = providers;
            } finally {
               statement.close();
            }

            return connection;
         }
      }
   }
}
