/*
 * Runs the two-round draft against stored DraftRound and DraftPlayer rows. manageRound1 first
 * reorders every pick through updateDraftRoundValues, tops up the pool if needed, posts a news
 * item and then plays picks through playDraft until the user's team is on the clock; manageRound2
 * does the same for round two without reordering. finishDraft plays the rest of round two without
 * stopping for the user, then ages and prunes the remaining pool. A pick is finished once its
 * position is set to 100, and the pool is the set of DraftPlayer rows whose yearsLeague is 0. Each
 * pick removes its DraftPlayer row.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.comparators.DraftPlayerComparator;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ManagerDraft {

    /**
     * Sets the contract of a player who has just been drafted, from the pick's round and position.
     * The position must still be the real pick number, so selectDraftPlayer calls this before
     * playDraft overwrites the position with 100. In round 1, a position outside 1 to 30 matches
     * no case and leaves the salary as it was, while still setting four contract years. For
     * example, round 1 position 3 gives 7,000,000 for 4 years.
     */
    private static void setDraftPlayerSalaryAndYearsContract(Player draftPlayer, int round, int position) {
        // Any round other than 1 takes the formula branch, not only round 2.
        if (round == 1) {
            draftPlayer.yearsContract = 4;
            switch (position) {
                case 1:
                    draftPlayer.salary = 9000000;
                    break;
                case 2:
                    draftPlayer.salary = 8500000;
                    break;
                case 3:
                    draftPlayer.salary = 7000000;
                    break;
                case 4:
                    draftPlayer.salary = 6500000;
                    break;
                case 5:
                    draftPlayer.salary = 6000000;
                    break;
                case 6:
                    draftPlayer.salary = 5000000;
                    break;
                case 7:
                    draftPlayer.salary = 4500000;
                    break;
                case 8:
                    draftPlayer.salary = 4250000;
                    break;
                case 9:
                    draftPlayer.salary = 4000000;
                    break;
                case 10:
                    draftPlayer.salary = 3750000;
                    break;
                case 11:
                    draftPlayer.salary = 3500000;
                    break;
                case 12:
                    draftPlayer.salary = 3250000;
                    break;
                case 13:
                    draftPlayer.salary = 3000000;
                    break;
                case 14:
                    draftPlayer.salary = 2800000;
                    break;
                case 15:
                    draftPlayer.salary = 2600000;
                    break;
                case 16:
                    draftPlayer.salary = 2400000;
                    break;
                case 17:
                    draftPlayer.salary = 2200000;
                    break;
                case 18:
                    draftPlayer.salary = 2000000;
                    break;
                case 19:
                    draftPlayer.salary = 1800000;
                    break;
                case 20:
                    draftPlayer.salary = 1600000;
                    break;
                case 21:
                    draftPlayer.salary = 1500000;
                    break;
                case 22:
                    draftPlayer.salary = 1400000;
                    break;
                case 23:
                    draftPlayer.salary = 1300000;
                    break;
                case 24:
                    draftPlayer.salary = 1200000;
                    break;
                case 25:
                    draftPlayer.salary = 1100000;
                    break;
                case 26:
                    draftPlayer.salary = 1000000;
                    break;
                case 27:
                    draftPlayer.salary = 900000;
                    break;
                case 28:
                    draftPlayer.salary = 850000;
                    break;
                case 29:
                    draftPlayer.salary = 750000;
                    break;
                case 30:
                    draftPlayer.salary = 700000;
                    break;
            }
        } else {
            //segunda ronda: el salario baja 15000 por cada puesto
            draftPlayer.yearsContract = BlankUtils.getRandomValue(2, 3);
            // Worked numbers: position 1 gives 665000 - 15000 = 650000, and position 30 gives
            // 665000 - 450000 = 215000.
            draftPlayer.salary = 665000 - position * 15000;
        }

    }

    /**
     * Gives the draft player a potential from getRandomValue(1, 2). When the special branch runs,
     * it returns 4, sets potential to 11, and rerolls the attributes and age. Otherwise it returns
     * -1. The special branch runs one time in 61, about once for each pool of 61.
     */
    public static int changeSpecialPlayer(Game game, DraftPlayer draftPlayer) {
        //Retorna 4 si se ha cambiado el jugador por un crack
        int res = -1;
        // Every call first resets the potential to the normal roll. Only the special branch below
        // replaces it.
        draftPlayer.potential = BlankUtils.getRandomValue(1, 2);
        // The special branch runs only when this roll comes out as 0.
        int val = BlankUtils.getRandomValue(0, 60);
        if (val == 0) {
            res = 4;
            draftPlayer.potential = 11;

            // The special branch replaces these three ratings and the age with fresh rolls from
            // its own ranges. All other fields keep the values they came in with.
            draftPlayer.tttt = BlankUtils.getRandomValue(31, 47);
            draftPlayer.eeee = BlankUtils.getRandomValue(37, 57);
            draftPlayer.ffff = BlankUtils.getRandomValue(57, 96);
            draftPlayer.age = BlankUtils.getRandomValue(18, 21);
            // A second roll picks the name and positions from a fixed set of branches. A value
            // that matches no branch leaves the name and positions as they were, so the player is
            // still special but keeps their own identity.
            val = BlankUtils.getRandomValue(1, 70);
            if (val == 1) {
                draftPlayer.name = "斯伯特-韦伯";
                // Branches that set only positionFirst leave positionSecond at whatever value the
                // player already had.
                draftPlayer.positionFirst = 1;
            } else if (val == 2) {
                draftPlayer.name = "埃尔文-约翰逊";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 5;
            } else if (val == 3) {
                draftPlayer.name = "阿伦-艾弗森";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
            } else if (val == 4) {
                draftPlayer.name = "奥斯卡-罗伯特森";
                draftPlayer.positionFirst = 1;
            } else if (val == 5) {
                draftPlayer.name = "约翰-斯托克顿";
                draftPlayer.positionFirst = 1;
            } else if (val == 6) {
                draftPlayer.name = "诸星大";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
            } else if (val == 7) {
                draftPlayer.name = "宫城良田";
                draftPlayer.positionFirst = 1;
            } else if (val == 8) {
                draftPlayer.name = "迈克尔-乔丹";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 3;
            } else if (val == 9) {
                draftPlayer.name = "德拉岑-彼得洛维奇";
                draftPlayer.positionFirst = 2;
            } else if (val == 10) {
                draftPlayer.name = "藤真健司";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
            } else if (val == 11) {
                draftPlayer.name = "拉里-伯德";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 4;
            } else if (val == 12) {
                draftPlayer.name = "斯科蒂-皮蓬";
                draftPlayer.positionFirst = 3;
            } else if (val == 13) {
                draftPlayer.name = "昌西-比卢普斯";
                draftPlayer.positionFirst = 1;
            } else if (val == 14) {
                draftPlayer.name = "朱利叶斯-欧文";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 4;
            } else if (val == 15) {
                draftPlayer.name = "多米尼克-威尔金斯";
                draftPlayer.positionFirst = 3;
            } else if (val == 16) {
                draftPlayer.name = "泽北荣治";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 2;
            } else if (val == 17) {
                draftPlayer.name = "查尔斯-巴克利";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 3;
            } else if (val == 18) {
                draftPlayer.name = "卡尔-马龙";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 3;
            } else if (val == 19) {
                draftPlayer.name = "凯文-麦克海尔";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
            } else if (val == 20) {
                draftPlayer.name = "沙奎尔-奥尼尔";
                draftPlayer.positionFirst = 5;
            } else if (val == 21) {
                draftPlayer.name = "威尔特-张伯伦";
                draftPlayer.positionFirst = 5;
            } else if (val == 22) {
                draftPlayer.name = "哈基姆-奥拉朱旺";
                draftPlayer.positionFirst = 5;
            } else if (val == 23) {
                draftPlayer.name = "卡里姆-贾巴尔";
                draftPlayer.positionFirst = 5;
            } else if (val == 24) {
                draftPlayer.name = "姚明";
                draftPlayer.positionFirst = 5;
            } else if (val == 25) {
                draftPlayer.name = "比尔-拉塞尔";
                draftPlayer.positionFirst = 5;
            } else if (val == 26) {
                draftPlayer.name = "赤木刚宪";
                draftPlayer.positionFirst = 5;
            } else if (val == 27) {
                draftPlayer.name = "黑子哲也";
                draftPlayer.positionFirst = 1;
            } else if (val == 28) {
                draftPlayer.name = "林明远";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 1;
            } else if (val == 29) {
                draftPlayer.name = "布兰顿-罗伊";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 5;
            } else if (val == 30) {
                draftPlayer.name = "大卫-罗宾逊";
                draftPlayer.positionFirst = 5;
            } else if (val == 31) {
                draftPlayer.name = "贾森-基德";
                draftPlayer.positionFirst = 1;
            } else if (val == 32) {
                draftPlayer.name = "加里-佩顿";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
            } else if (val == 33) {
                draftPlayer.name = "克莱德-德雷克斯勒";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 3;
            } else if (val == 34) {
                draftPlayer.name = "科比-布莱恩特";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 3;
            } else if (val == 35) {
                draftPlayer.name = "德怀恩-韦德";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
            } else if (val == 36) {
                draftPlayer.name = "史蒂夫-纳什";
                draftPlayer.positionFirst = 1;
            } else if (val == 37) {
                draftPlayer.name = "凯文-加内特";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
            } else if (val == 38) {
                draftPlayer.name = "蒂姆-邓肯";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
            } else if (val == 39) {
                draftPlayer.name = "勒布朗-詹姆斯";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 4;
            } else if (val == 40) {
                draftPlayer.name = "保罗-皮尔斯";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 2;
            } else if (val == 41) {
                draftPlayer.name = "德克-诺维斯基";
                draftPlayer.positionFirst = 4;
            } else if (val == 42) {
                draftPlayer.name = "文斯-卡特";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 3;
            } else if (val == 43) {
                draftPlayer.name = "樱木花道";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
            } else if (val == 44) {
                draftPlayer.name = "雷-阿伦";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 3;
            } else if (val == 45) {
                draftPlayer.name = "特雷西-麦克格雷迪";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 2;
            } else if (val == 46) {
                draftPlayer.name = "埃尔文-海耶斯";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
            } else if (val == 47) {
                draftPlayer.name = "丹尼斯-罗德曼";
                draftPlayer.positionFirst = 4;
            } else if (val == 48) {
                draftPlayer.name = "比尔-沃顿";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
            } else if (val == 49) {
                draftPlayer.name = "乔治-格文";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 3;
            } else if (val == 50) {
                draftPlayer.name = "摩西-马龙";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
            } else if (val == 51) {
                draftPlayer.name = "帕特里克-尤因";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
            } else if (val == 52) {
                draftPlayer.name = "迪肯贝-穆托姆博";
                draftPlayer.positionFirst = 5;
            } else if (val == 53) {
                draftPlayer.name = "阿朗佐-莫宁";
                draftPlayer.positionFirst = 5;
            } else if (val == 54) {
                draftPlayer.name = "雷吉-米勒";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 3;
            } else if (val == 55) {
                draftPlayer.name = "乔-杜马斯";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
            } else if (val == 56) {
                draftPlayer.name = "克里斯-保罗";
                draftPlayer.positionFirst = 1;
            } else if (val == 57) {
                draftPlayer.name = "保罗-加索尔";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
            } else if (val == 58) {
                draftPlayer.name = "仙道彰";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 1;
            } else if (val == 59) {
                draftPlayer.name = "卡梅隆-安东尼";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 4;
            } else if (val == 60) {
                draftPlayer.name = "格兰特-希尔";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 2;
            } else if (val == 61) {
                draftPlayer.name = "克里斯-韦伯";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
            } else if (val == 62) {
                draftPlayer.name = "安芬妮-哈达威";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 3;
            } else if (val == 63) {
                draftPlayer.name = "三井寿";
                draftPlayer.positionFirst = 2;
            } else if (val == 64) {
                draftPlayer.name = "流川枫";
                draftPlayer.positionFirst = 3;
            } else if (val == 65) {
                draftPlayer.name = "德怀特-霍华德";
                draftPlayer.positionFirst = 5;
            } else if (val == 66) {
                draftPlayer.name = "牧神一";
                draftPlayer.positionFirst = 1;
            }
        }
        // Callers can test for 4 to learn that the player was replaced. The potential is changed
        // in both cases.
        return res;
    }

    /**
     * Closes the draft season. The rest of round two is played with the user's turn auto-picked,
     * and the pool is then aged by one year. For example, a DraftPlayer with yearsLeague 1 drops
     * to 0 and enters the next pool query, while one at 0 drops to -1 and is deleted.
     */
    public static void finishDraft(Game game) {
        // Passing false means the user's team is handled like any computer team, so no round-two
        // pick is left unplayed.
        playDraft(game, 2, false);

        List<Player> removeList = new ArrayList<>();
        // All DraftPlayer rows are loaded, not only the current pool, so every prospect ages by
        // one year here.
        List<DraftPlayer> genericPlayers = BlankDao.getAll(new DraftPlayer(game.context));
        for (DraftPlayer dp : genericPlayers) {
            dp.yearsLeague--;
            if (dp.yearsLeague < 0) {
                removeList.add(dp);

            }
        }
        // Every row is saved with its new count first, and the expired ones are then deleted. An
        // expired row therefore goes through one update just before its removal.
        BlankDao.saveOrUpdateAll(genericPlayers);
        BlankDao.deleteAll(removeList);

        ManagerNews.create(game, 4, R.string.news_free_agency_title,
                R.string.news_free_agency_body);

        // ManagerNews.create is called before this save, and this line writes the news list held
        // by the game.
        BlankDao.saveOrUpdateAll(game.getSaveNewsList());
    }

    /**
     * Returns the picks of one round, sorted so that the smallest position comes first. playDraft
     * walks them in that order.
     */
    public static List<DraftRound> getDraftRounds(Game game, int round) {
        DraftRound draftRound = new DraftRound(game.context);
        draftRound.round = round;
        draftRound.orderBy = "position";
        draftRound.setOrderTypeAsc();
        return BlankDao.getSome(draftRound);
    }

    /**
     * Needs at least nine entries, or the fixed get calls throw. The first three entries are
     * shuffled among themselves, then the next three, then the three after that. Only a team's
     * place inside its group of three can change, and entries from index 9 onward are copied
     * unchanged.
     */
    private static List<DraftRound> getOrderDraftRounds(List<DraftRound> input) {
        //Los 9 primeros se sortean en grupos de 3, el resto mantiene su orden
        List<DraftRound> top3 = new ArrayList<>();
        top3.add(input.get(0));
        top3.add(input.get(1));
        top3.add(input.get(2));
        Collections.shuffle(top3);

        List<DraftRound> mid3 = new ArrayList<>();
        mid3.add(input.get(3));
        mid3.add(input.get(4));
        mid3.add(input.get(5));
        Collections.shuffle(mid3);

        List<DraftRound> low3 = new ArrayList<>();
        low3.add(input.get(6));
        low3.add(input.get(7));
        low3.add(input.get(8));
        Collections.shuffle(low3);

        List<DraftRound> result = new ArrayList<>();
        result.add(top3.get(0));
        result.add(top3.get(1));
        result.add(top3.get(2));
        result.add(mid3.get(0));
        result.add(mid3.get(1));
        result.add(mid3.get(2));
        result.add(low3.get(0));
        result.add(low3.get(1));
        result.add(low3.get(2));

        for (int i = 9; i < input.size(); i++) {
            result.add(input.get(i));
        }

        return result;
    }

    /**
     * Sets up and starts round one. The pick order is rebuilt from the standings first, the pool
     * may be filled, every pick is announced, and then picks are played until the user's team is
     * up.
     */
    public static void manageRound1(Game game) {
        // This must run before anything reads positions, because it assigns the positions that the
        // news text and playDraft's order use.
        updateDraftRoundValues(game);

        DraftPlayer query = new DraftPlayer(game.context);
        query.yearsLeague = 0;
        List<DraftPlayer> draftPlayers = BlankDao.getSome(query);
        // The pool is only passed to ManagerCreate.draftPlayers when it holds 60 or fewer
        // prospects. A larger pool is used as it is.
        if (draftPlayers.size() <= 60) {
            ManagerCreate.draftPlayers(game, draftPlayers);
        }

        String body = "";
        DraftRound draftRound = new DraftRound(game.context);
        draftRound.round = 1;
        draftRound.orderBy = "position";
        draftRound.setOrderTypeAsc();
        List<DraftRound> rounds = BlankDao.getSome(draftRound);
        // Builds one news line per pick, in position order, naming the team that currently holds
        // the pick (teamUser).
        for (DraftRound round : rounds) {
            // A newline goes in before every entry but the first, so the body has no leading or
            // trailing blank line.
            if (!"".equals(body)) {
                body += "\n";
            }
            body += String.format(game.context.getString(R.string.news_draft_round_body), BlankObj.toString(round.position));
            body += " " + round.getTeamUser().name;
        }

        // The announcement is created before any pick is played, so it lists the full order as it
        // stood at the start of the round.
        ManagerNews.create(game, 4, R.string.news_draft_round_title_1,
                body);
        playDraft(game, 1, true);
        BlankDao.saveOrUpdateAll(game.getSaveNewsList());
    }

    /**
     * Announces and plays round two like manageRound1, but it does not recompute the order. It
     * uses the positions that updateDraftRoundValues set for round two during manageRound1.
     */
    public static void manageRound2(Game game) {
        String body = "";
        DraftRound draftRound = new DraftRound(game.context);
        draftRound.round = 2;
        draftRound.orderBy = "position";
        draftRound.setOrderTypeAsc();
        List<DraftRound> rounds = BlankDao.getSome(draftRound);
        for (DraftRound round : rounds) {
            if (!"".equals(body)) {
                body += "\n";
            }
            body += String.format(game.context.getString(R.string.news_draft_round_body), BlankObj.toString(round.position));
            body += " " + round.getTeamUser().name;
        }

        ManagerNews.create(game, 4, R.string.news_draft_round_title_2,
                body);
        // Picks already done in this round have position 100 and are skipped, so picks that
        // stopped at the user's turn can resume from here.
        playDraft(game, 2, true);
        BlankDao.saveOrUpdateAll(game.getSaveNewsList());
    }

    /**
     * Returns true when either of the player's positions is one the team holds fewer than two
     * players at. The array is indexed by position minus one and must have at least five entries.
     * For example, with counts {2, 1, 3, 2, 2}, a player whose positionFirst is 2 hits index 1
     * with a count of 1, so the result is true.
     */
    private static boolean needsThatPlayer(Player player, double[] numOfPlayersForPositions) {
        boolean res = false;
        for (int i = 0; i < 5; i++) {
            if (numOfPlayersForPositions[i] < 2
                    && (player.positionFirst == (i + 1) || player.positionSecond == (i + 1))) {
                res = true;
                break;
            }
        }
        return res;
    }

    /**
     * Plays the picks of one round in position order. With checkIfUserTeam set, it stops at the
     * first pick held by the user's team. Every pick it processes is marked finished and handed
     * back to its owner. The round's rows are saved at the end either way, including the ones left
     * untouched.
     */
    public static void playDraft(Game game, int round, boolean checkIfUserTeam) {
        List<DraftRound> rounds = getDraftRounds(game, round);
        DraftPlayer query = new DraftPlayer(game.context);
        query.yearsLeague = 0;

        // Holds the three indexes of the top options. Shuffling it each pick sets a random order
        // in which the top three are checked.
        List<Integer> choices = new ArrayList<>();
        choices.add(0);
        choices.add(1);
        choices.add(2);

        for (DraftRound draftRound : rounds) {
            // Position 100 marks a pick that was already processed, which lets a later call resume
            // the round.
            if (draftRound.position != 100) {
                Team team = draftRound.getTeamUser();
                // The pool is queried again for each pick, because selectDraftPlayer deletes each
                // chosen DraftPlayer, so earlier picks are gone from the list.
                List<DraftPlayer> optionsList = BlankDao.getSome(query);
                Collections.sort(optionsList, new DraftPlayerComparator(1, -1));
                if (team.isUserTeam && checkIfUserTeam) {
                    //El draft se detiene en el turno del usuario
                    // Breaking here leaves the user's pick and all later picks unmarked. The
                    // picks processed before it are still saved below.
                    break;
                } else {
                    //Se elige entre los 3 mejores, preferentemente uno que cubra una posicion con menos de 2 jugadores
                    DraftPlayer pickedPlayer = null;
                    double[] numOfPlayersForPositions = team.getNumOfPlayersForPositions();

                    Collections.shuffle(choices);
                    // With fewer than three prospects left, no one is picked, but the pick is
                    // still marked finished below.
                    if (optionsList.size() > 2) {
                        if (needsThatPlayer(optionsList.get(choices.get(0)), numOfPlayersForPositions)) {
                            pickedPlayer = optionsList.get(choices.get(0));
                        } else if (needsThatPlayer(optionsList.get(choices.get(1)), numOfPlayersForPositions)) {
                            pickedPlayer = optionsList.get(choices.get(1));
                        } else if (needsThatPlayer(optionsList.get(choices.get(2)), numOfPlayersForPositions)) {
                            pickedPlayer = optionsList.get(choices.get(2));
                        } else {
                            // No top-three prospect fills a thin position. Round one always takes
                            // a random one of the three, while round two only picks when the team
                            // has fewer than 16 players, and otherwise the pick passes with no
                            // player.
                            if (round == 1 || team.getPlayers().size() < 16) {
                                pickedPlayer = optionsList.get(BlankUtils.getRandomValue(0, 2));
                            }
                        }
                    }
                    if (pickedPlayer != null) {
                        // The team is read from teamUser again, before it is reset two lines
                        // below, so the player goes to the team that currently holds the pick.
                        selectDraftPlayer(draftRound.getTeamUser(), pickedPlayer, draftRound);
                    }
                }
                // This marking runs after selectDraftPlayer, because the salary table reads the
                // original position. The pick is also marked when no player was taken.
                draftRound.position = 100;
                // Hands the pick back to its owner once it is used, so any earlier change of the
                // team that holds the pick applies to this draft only.
                draftRound.setTeamUser(draftRound.getTeamOwner());
            }
        }

        BlankDao.saveOrUpdateAll(rounds);
    }

    /**
     * Turns a prospect into a rostered player. It sets the team and the contract, saves the
     * Player, and deletes the DraftPlayer row so that later pool queries no longer return it. The
     * DraftRound's position must still be the real pick number when this is called.
     */
    public static void selectDraftPlayer(Team team, DraftPlayer draftPlayer, DraftRound draftRound) {
        Player player = draftPlayer.getPlayer();
        player.setTeam(team);
        setDraftPlayerSalaryAndYearsContract(player, draftRound.round, draftRound.position);

        BlankDao.saveOrUpdate(player);
        BlankDao.delete(draftPlayer);
    }

    /**
     * Rebuilds the pick positions of both rounds from the standings list, which must have at least
     * 30 entries. The standings are walked in pairs, and each pair is visited in random order. The
     * collected picks then go through the groups-of-three shuffle, and the list is numbered from
     * 30 down to 1.
     */
    private static void updateDraftRoundValues(Game game) {
        List<DraftRound> roundOne = new ArrayList<>();
        List<DraftRound> roundTwo = new ArrayList<>();
        List<Classification> classifications = BlankDaoExtra.getClassification(new Classification(game.context));
        // One query object is reused for every lookup, and its round and teamOwner are overwritten
        // before each getSome call.
        DraftRound draftRound = new DraftRound(game.context);

        List<Integer> pairs = new ArrayList<>();
        for (int i = 0; i < 30; i+=2) {
            pairs.clear();
            pairs.add(i);
            pairs.add(i + 1);

            // Swapping each adjacent pair at random means that neighbouring teams, say indexes 4
            // and 5, each have an even chance of being collected first.
            Collections.shuffle(pairs);

            Classification classification = classifications.get(pairs.get(0));
            draftRound.round = 1;
            draftRound.setTeamOwner(classification.getTeam());
            // A team may own zero or several picks in a round, so each list can grow by any number
            // of rows. Both lists need at least 30 rows for the numbering loop below.
            roundOne.addAll(BlankDao.getSome(draftRound));
            draftRound.round = 2;
            roundTwo.addAll(BlankDao.getSome(draftRound));

            classification = classifications.get(pairs.get(1));
            draftRound.round = 1;
            draftRound.setTeamOwner(classification.getTeam());
            roundOne.addAll(BlankDao.getSome(draftRound));
            draftRound.round = 2;
            roundTwo.addAll(BlankDao.getSome(draftRound));
        }

        roundOne = getOrderDraftRounds(roundOne);
        roundTwo = getOrderDraftRounds(roundTwo);

        // The first row in a list gets position 30 and the thirtieth gets 1. Since playDraft runs
        // in ascending order, the row collected last picks first. Rows past the thirtieth keep
        // their old positions.
        int val = 30;
        for (int i = 0; i < 30; i++) {
            roundOne.get(i).position = val;
            roundTwo.get(i).position = val;
            val--;
        }

        BlankDao.saveOrUpdateAll(roundOne);
        BlankDao.saveOrUpdateAll(roundTwo);
    }
}
