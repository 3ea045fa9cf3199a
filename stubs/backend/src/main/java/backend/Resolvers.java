// Stand-in for the app's backend: the root fields of the app's operations, computed from the Store; mutations change it.
package backend;

import static backend.Gateway.intArg;
import static backend.Gateway.now;
import static backend.Store.map;
import static backend.Store.newest;
import static backend.Store.number;

import graphql.GraphqlErrorBuilder;
import graphql.GraphqlErrorException;
import graphql.language.OperationDefinition;
import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

final class Resolvers {
    private final Gateway gateway;
    private final Store store;

    Resolvers(Gateway gateway) {
        this.gateway = gateway;
        this.store = gateway.store;
    }

    void wire(RuntimeWiring.Builder wiring) {
        DataFetcher<Object> namespace = env -> new HashMap<String, Object>();
        wiring.type("Query", t -> t
                .dataFetcher("news", env -> store.get(env.getArgument("id")))
                .dataFetcher("feed", namespace)
                .dataFetcher("tagQueries", namespace)
                .dataFetcher("blogpostQueries", namespace)
                .dataFetcher("commentQueries", namespace)
                .dataFetcher("userQueries", namespace)
                .dataFetcher("userNotificationQueries", namespace)
                .dataFetcher("currentUser", gateway::currentUser)
                .dataFetcher("chatroom", env -> store.get(env.getArgument("id")))
                .dataFetcher("chatrooms", env -> store.list("chatrooms"))
                .dataFetcher("chatMessages", this::chatMessages)
                .dataFetcher("chatMessagesMiddle", env -> Map.of("list", middle(store.find("chatMessages",
                        m -> Objects.equals(m.get("chatId"), env.getArgument("objectId"))), env)))
                .dataFetcher("comment", env -> store.get(env.getArgument("Id")))
                .dataFetcher("comments", this::comments)
                .dataFetcher("commentsMiddle", this::commentsMiddle)
                .dataFetcher("player", env -> store.get(env.getArgument("id")))
                .dataFetcher("stat_team", env -> store.get(env.getArgument("id")))
                .dataFetcher("stat_match", env -> store.get(env.getArgument("id")))
                .dataFetcher("stat_tournament", env -> store.get(env.getArgument("id")))
                .dataFetcher("stat_season", env -> ((List<?>) env.getArgument("id")).stream().map(store::get).filter(Objects::nonNull).toList())
                .dataFetcher("stat_countryActiveList", env -> store.list("countries")));
        // latestMixedFunNews has no filter of its own here, so it answers the same pages as
        // latestNews.
        wiring.type("Feed", t -> t
                .dataFetcher("latestNews", env -> newsPage(env, n -> true))
                .dataFetcher("latestMixedFunNews", env -> newsPage(env, n -> true))
                .dataFetcher("topNews", env -> newsPage(env, n -> Boolean.TRUE.equals(n.get("top"))))
                .dataFetcher("footballNews", env -> newsPage(env, n -> Boolean.TRUE.equals(n.get("world"))))
                .dataFetcher("latestFunNews", env -> newsPage(env, n -> Boolean.TRUE.equals(n.get("fun"))))
                .dataFetcher("tagsFeed", env -> tagPage(map(env.getArgument("input")).get("id"), map(env.getArgument("input")))));
        wiring.type("TagQueries", t -> t
                .dataFetcher("topTags", env -> store.root.get("topTags"))
                .dataFetcher("fetchDocumentsByTag", env -> tagPage(env.getArgument("id"), env.getArguments())));
        wiring.type("UserQueries", t -> t.dataFetcher("user", env -> store.get(env.getArgument("id"))));
        wiring.type("UserNotificationQueries", t -> t.dataFetcher("listOfRecentEvents", env -> {
            List<Map<String, Object>> events = store.find("notifications", n -> Objects.equals(n.get("userId"), env.getArgument("userId")));
            events.sort(newest("createdAt"));
            return events;
        }));
        wiring.type("BlogpostQueries", t -> t
                .dataFetcher("get", env -> store.get(env.getArgument("id")))
                .dataFetcher("blogPostList", env -> blogs(env, null))
                .dataFetcher("currentUserBlogPostList", env -> blogs(env, gateway.currentUser(env))));
        wiring.type("CommentQueries", t -> t.dataFetcher("userComments", env -> {
            Object userId = map(env.getArgument("input")).get("id");
            List<Map<String, Object>> messages = store.find("comments", c -> Objects.equals(c.get("userId"), userId));
            messages.addAll(store.find("chatMessages", c -> Objects.equals(c.get("userId"), userId)));
            messages.sort(newest("ctime"));
            return Map.of("status", "SUCCESS", "messages", messages);
        }));
        wiring.type("Comment", t -> t
                .dataFetcher("threadCommentsCount", env -> children(map(env.getSource())).size())
                .dataFetcher("childThread", env -> Map.of("list", limit(children(map(env.getSource())), intArg(env, "limit", 100))))
                .dataFetcher("parentObject", env -> {
                    Map<String, Object> parent = store.get(map(env.getSource()).get("objectId"));
                    if (parent == null) return null;
                    Map<String, Object> copy = new HashMap<>(parent);
                    copy.put("__typename", Map.of("News", "NewsMin", "Chatroom", "ChatroomMin").getOrDefault(parent.get("__typename"), "BlogPost"));
                    return copy;
                }));
        DataFetcher<Object> topLevelComments = env -> {
            Object objectId = map(env.getSource()).get("id");
            List<Map<String, Object>> list = store.find("comments", c -> Objects.equals(c.get("objectId"), objectId) && c.get("parentCommentId") == null);
            list.sort(newest("ctime"));
            return Map.of("list", limit(list, intArg(env, "limit", 100)));
        };
        wiring.type("News", t -> t.dataFetcher("topLevelComments", topLevelComments)
                .dataFetcher("isLikedByUser", env -> "LIKE".equals(userReaction(env))));
        wiring.type("Reaction", t -> t.dataFetcher("object", env -> {
            Map<String, Object> reaction = map(env.getSource());
            return Map.of("id", reaction.get("objectID"), "class", reaction.get("objectClass"), "likeCount", likes(reaction.get("objectID")));
        }));
        wiring.type("BlogPost", t -> t.dataFetcher("topLevelComments", topLevelComments));
        wiring.type("Chatroom", t -> t.dataFetcher("messages", env -> {
            Object chatId = map(env.getSource()).get("id");
            List<Map<String, Object>> list = store.find("chatMessages", m -> Objects.equals(m.get("chatId"), chatId));
            list.sort(newest("ctime"));
            return Map.of("list", limit(list, intArg(env, "limit", 100)));
        }));
        DataFetcher<Object> teamStanding = env -> {
            Map<String, Object> standing = map(map(env.getSource()).get("teamStanding"));
            List<?> teams = env.getArgument("idTeams");
            if (standing == null || teams == null) return standing;
            Map<String, Object> filtered = new HashMap<>(standing);
            for (String side : List.of("total", "home", "away")) {
                if (standing.get(side) instanceof List<?> lines) {
                    filtered.put(side, lines.stream().filter(l -> teams.contains(map(l).get("teamId"))).toList());
                }
            }
            return filtered;
        };
        DataFetcher<Object> seasonMatches = env -> {
            Object team = env.getArgument("idTeam");
            List<Map<String, Object>> list = store.find("matches", m -> Objects.equals(m.get("seasonId"), map(env.getSource()).get("id"))
                    && (team == null || team.equals(map(m.get("home")).get("teamId")) || team.equals(map(m.get("away")).get("teamId"))));
            list.sort(newest("scheduledAtStamp").reversed());
            return list;
        };
        for (String season : List.of("statSeason", "StatTeamCurrentTournamentsCurrentSeason")) {
            wiring.type(season, t -> t.dataFetcher("teamStanding", teamStanding).dataFetcher("matches", seasonMatches));
        }
        // Likes and the asking user's reaction follow from the reactions held.
        for (String type : List.of("News", "BlogPost", "Comment", "ChatMessage")) {
            wiring.type(type, t -> t
                    .dataFetcher("likesCount", env -> likes(map(env.getSource()).get("id")))
                    .dataFetcher("userReaction", this::userReaction));
        }
        wiring.type("statMatch", t -> t.dataFetcher("events", env -> {
            List<?> types = env.getArgument("radarType");
            List<?> all = (List<?>) map(env.getSource()).getOrDefault("events", List.of());
            // The radar types are asked in lower case (score_change); events carry them as the app's enum (SCORE_CHANGE).
            return types == null ? all : all.stream().filter(e -> types.stream().anyMatch(type -> String.valueOf(type).equalsIgnoreCase(String.valueOf(map(e).get("type"))))).toList();
        }));
        mutations(wiring);
        // Matching events go out as soon as they are published. The Subscription made in Events
        // ignores request(n), so Reactive Streams demand does not hold them back.
        wiring.type("Subscription", t -> t
                .dataFetcher("chat", env -> gateway.events.watch("chat", e -> env.getArgument("objectId") == null
                        || Objects.equals(env.getArgument("objectId"), e.get("chatId"))))
                .dataFetcher("matchEvent", env -> gateway.events.watch("matchEvent", e -> env.getArgument("matchId") == null
                        || ((List<?>) env.getArgument("matchId")).contains(map(e.get("match")).get("id")))));
    }

    private void mutations(RuntimeWiring.Builder wiring) {
        DataFetcher<Object> namespace = env -> new HashMap<String, Object>();
        // The account token (Firebase: the id token) that the sign-in service handed out names the user; an unknown one is refused.
        DataFetcher<Object> signIn = env -> {
            Object token = env.containsArgument("idToken") ? env.getArgument("idToken") : env.getArgument("authToken");
            Map<String, Object> user = store.find("users", u -> token != null && token.equals(u.get("accountToken")))
                    .stream().findFirst().orElse(null);
            if (user == null) return DataFetcherResult.newResult().error(GraphqlErrorBuilder.newError(env).message("Unknown account").build()).build();
            // This session token is the form that Gateway.currentUser reads back, so it stays
            // valid for as long as the user is stored.
            return Map.of("newUser", false, "session", Map.of("token", "token-" + user.get("id"), "user", user));
        };
        wiring.type("Mutation", t -> t
                .dataFetcher("messageMutations", namespace)
                .dataFetcher("reactionMutations", namespace)
                .dataFetcher("chatroomMutations", namespace)
                .dataFetcher("blogpostMutations", namespace)
                .dataFetcher("userMutations", namespace)
                .dataFetcher("imageMutations", namespace)
                .dataFetcher("userNotificationMutations", namespace)
                .dataFetcher("createComment", this::createComment)
                .dataFetcher("createChatMessage", this::createChatMessage)
                .dataFetcher("createCommentComplaint", env -> complaint(env, env.getArgument("complaint")))
                .dataFetcher("createChatMessageComplaint", env -> complaint(env, env.getArgument("complaint")))
                .dataFetcher("createSoup", env -> {
                    store.list("soups").add(new HashMap<>(env.getArguments()));
                    return Map.of("success", true, "message", "ok");
                })
                .dataFetcher("googleSignin", signIn)
                .dataFetcher("facebookSignin", signIn)
                .dataFetcher("firebaseSignin", signIn)
                .dataFetcher("logOut", env -> Map.of("success", true, "message", "ok"))
                .dataFetcher("pingDevice", env -> {
                    Map<String, Object> user = gateway.currentUser(env);
                    return Map.of("deviceId", "device-1", "userId", user == null ? "" : user.get("id"));
                })
                .dataFetcher("setNotificationSettings", env -> Map.of("message", "ok"))
                .dataFetcher("updateUserProfile", env -> {
                    userId(env); // refused with no session
                    // The profile to change is taken from the userId argument, not from the
                    // session. A signed-in user therefore reaches any stored user here.
                    Map<String, Object> user = store.get(env.getArgument("userId"));
                    if (user != null && map(env.getArgument("profile")) != null) updateProfile(user, map(env.getArgument("profile")));
                    return user;
                })
                .dataFetcher("votePoll", this::vote));
        wiring.type("MessageMutations", t -> t
                .dataFetcher("delete", env -> {
                    Map<String, Object> message = store.get(map(env.getArgument("input")).get("id"));
                    if (message == null) return Map.of("status", "ERROR", "error", "not found");
                    message.put("isDeleted", true);
                    store.remove("Comment".equals(message.get("__typename")) ? "comments" : "chatMessages", message);
                    changed(message);
                    return Map.of("status", "SUCCESS", "messageType", message.get("__typename"), "message", message);
                })
                .dataFetcher("editText", env -> {
                    Map<String, Object> input = map(env.getArgument("input"));
                    Map<String, Object> message = store.get(map(input.get("message")).get("id"));
                    if (message == null) return Map.of("status", "ERROR", "error", "not found");
                    message.put("text", input.get("text"));
                    message.put("isEdited", true);
                    changed(message);
                    return Map.of("status", "SUCCESS", "messageType", message.get("__typename"), "message", message);
                }));
        wiring.type("ReactionMutations", t -> t
                .dataFetcher("react", env -> react(env, true))
                .dataFetcher("remove", env -> react(env, false)));
        wiring.type("ChatroomMutations", t -> t.dataFetcher("createChat", env -> {
            Map<String, Object> room = new HashMap<>(Map.of("__typename", "Chatroom", "pin", false));
            room.put("title", map(env.getArgument("input")).get("title"));
            return Map.of("chatroom", store.add("chatrooms", "room", room));
        }));
        // Any post found by id is removed, with no check of its author. An unknown id answers
        // null.
        wiring.type("BlogpostMutations", t -> t.dataFetcher("delete", env -> {
            Map<String, Object> post = store.get(map(env.getArgument("input")).get("id"));
            if (post != null) store.remove("blogs", post);
            return post;
        }));
        // Both bans answer success even when userID matches no user. shadowBan stores
        // PermanentUserBan as the ban value's type name, and its until is whatever the input held.
        wiring.type("UserMutations", t -> t
                .dataFetcher("shadowBan", env -> ban(env, "SHADOW", Map.of("success", true)))
                .dataFetcher("temporaryBan", env -> ban(env, "TEMPORARY", Map.of("status", "SUCCESS"))));
        // The URL points at this stub's own port, and only the time in seconds varies. Two uploads
        // within the same second get the same URL.
        wiring.type("ImageMutations", t -> t.dataFetcher("upload", env ->
                Map.of("uploadURL", "http://127.0.0.1:" + gateway.port + "/upload/" + now())));
        // Every notification from the one with the given id to the end of the list, in stored
        // order, is marked watched, whichever user it belongs to. Unread counts the unwatched
        // notifications of all users. If the id is not found, nothing is marked.
        wiring.type("UserNotificationMutations", t -> t.dataFetcher("markEventsWatchedFrom", env -> {
            List<Map<String, Object>> notifications = store.list("notifications");
            boolean watched = false;
            for (Map<String, Object> notification : notifications) {
                watched |= Objects.equals(notification.get("id"), env.getArgument("id"));
                if (watched && !Boolean.TRUE.equals(notification.get("watched"))) {
                    notification.put("watched", true);
                    notification.put("watchedAt", now());
                }
            }
            return Map.of("Unread", store.find("notifications", n -> !Boolean.TRUE.equals(n.get("watched"))).size());
        }));
    }

    /** UserProfileInput: nickname (also the name shown), bio, avatarUrl (the avatar's main picture), location (countryCode, as code or iso2, and city). */
    private void updateProfile(Map<String, Object> user, Map<String, Object> profile) {
        for (String key : List.of("nickname", "bio")) if (profile.containsKey(key)) user.put(key, profile.get(key));
        if (profile.containsKey("nickname")) user.put("name", profile.get("nickname"));
        if (profile.get("avatarUrl") != null) user.put("avatar", Map.of("main", profile.get("avatarUrl")));
        Map<String, Object> location = map(profile.get("location"));
        if (location != null) {
            Object code = location.get("countryCode");
            Map<String, Object> place = new HashMap<>();
            store.find("countries", c -> code != null && (code.equals(c.get("code")) || code.equals(c.get("iso2"))))
                    .stream().findFirst().ifPresent(country -> place.put("countryId", country.get("id")));
            place.put("city", location.get("city"));
            user.put("location", place);
        }
    }

    private Object chatMessages(DataFetchingEnvironment env) {
        boolean oldest = "OLDEST".equals(env.getArgument("sort"));
        Object ctime = env.getArgument("ctime");
        List<Map<String, Object>> list = store.find("chatMessages", m -> Objects.equals(m.get("chatId"), env.getArgument("chatId"))
                && (ctime == null || (oldest ? number(m.get("ctime")) > number(ctime) : number(m.get("ctime")) < number(ctime))));
        list.sort(oldest ? newest("ctime").reversed() : newest("ctime"));
        // The page is the messages nearest ctime in the sort; the app reverses the list it gets, so
        // it is answered the other way round: a NEWEST page oldest first.
        List<Map<String, Object>> page = limit(list, intArg(env, "limit", 50));
        Collections.reverse(page);
        return Map.of("list", page);
    }

    private Object createChatMessage(DataFetchingEnvironment env) {
        Map<String, Object> input = map(env.getArgument("message"));
        Map<String, Object> message = new HashMap<>(Map.of("__typename", "ChatMessage", "ctime", String.valueOf(now()),
                "isEdited", false, "isDeleted", false));
        message.put("chatId", input.get("chatId"));
        message.put("roomId", input.get("chatId"));
        message.put("text", input.get("text"));
        message.put("parentMessageId", input.get("parentId"));
        message.put("userId", userId(env));
        store.add("chatMessages", "", message); // the app pages a chat by message ids read as numbers
        changed(message);
        return message;
    }

    /** Tells the chat's subscribers of a new, edited or deleted message. */
    private void changed(Map<String, Object> message) {
        if (!"ChatMessage".equals(message.get("__typename"))) return;
        Map<String, Object> event = new HashMap<>();
        event.put("type", "CHAT_MESSAGE");
        event.put("chatId", message.get("chatId"));
        event.put("value", message);
        event.put("room", store.get(message.get("chatId")));
        gateway.events.publish("chat", event);
    }

    private Object comments(DataFetchingEnvironment env) {
        Object threadId = env.getArgument("threadId");
        Object ctime = env.getArgument("ctime");
        List<Map<String, Object>> list = threadId != null ? children(store.get(threadId))
                : store.find("comments", c -> Objects.equals(c.get("objectId"), env.getArgument("objectId")) && c.get("parentCommentId") == null);
        list.removeIf(c -> ctime != null && number(c.get("ctime")) >= number(ctime));
        list.sort("OLDEST".equals(env.getArgument("sort")) ? newest("ctime").reversed() : newest("ctime"));
        int from = env.getArgument("after") == null ? 0 : (int) number(env.getArgument("after"));
        int limit = intArg(env, "limit", 20);
        List<Map<String, Object>> page = limit(list.subList(Math.min(from, list.size()), list.size()), limit);
        Map<String, Object> pageInfo = new HashMap<>();
        pageInfo.put("endCursor", String.valueOf(from + page.size()));
        pageInfo.put("hasNextPage", from + page.size() < list.size());
        return Map.of("list", page, "pageInfo", pageInfo);
    }

    private Object commentsMiddle(DataFetchingEnvironment env) {
        Map<String, Object> middle = store.get(env.getArgument("middleId"));
        Object threadId = middle == null ? null : middle.get("parentCommentId") == null ? null : middle.get("threadId");
        List<Map<String, Object>> list = store.find("comments", c -> Objects.equals(c.get("objectId"), env.getArgument("objectId"))
                && (threadId == null ? c.get("parentCommentId") == null : Objects.equals(c.get("threadId"), threadId) && c.get("parentCommentId") != null));
        return Map.of("list", middle(list, env), "pageInfo", Map.of("endCursor", "", "hasNextPage", false));
    }

    /** beforeCount items older than middleId, the middle one and afterCount newer ones, oldest first. */
    private List<Map<String, Object>> middle(List<Map<String, Object>> list, DataFetchingEnvironment env) {
        list.sort(newest("ctime").reversed());
        int at = 0;
        for (int i = 0; i < list.size(); i++) if (Objects.equals(list.get(i).get("id"), env.getArgument("middleId"))) at = i;
        return new ArrayList<>(list.subList(Math.max(0, at - intArg(env, "beforeCount", 10)),
                Math.min(list.size(), at + 1 + intArg(env, "afterCount", 10))));
    }

    private List<Map<String, Object>> children(Map<String, Object> thread) {
        if (thread == null) return new ArrayList<>();
        List<Map<String, Object>> list = store.find("comments", c -> Objects.equals(c.get("threadId"), thread.get("id")) && c.get("parentCommentId") != null);
        list.sort(newest("ctime").reversed());
        return list;
    }

    private Object createComment(DataFetchingEnvironment env) {
        Map<String, Object> input = map(env.getArgument("comment"));
        Map<String, Object> parent = store.get(input.get("parentId"));
        Map<String, Object> comment = new HashMap<>(Map.of("__typename", "Comment", "ctime", String.valueOf(now()),
                "isEdited", false, "isDeleted", false));
        comment.put("objectId", input.get("objectId"));
        comment.put("objectClass", input.get("objectClass"));
        comment.put("text", input.get("text"));
        comment.put("userId", userId(env));
        comment.put("parentCommentId", parent == null ? null : parent.get("id"));
        store.add("comments", "c", comment);
        comment.put("threadId", parent == null ? comment.get("id") : parent.get("threadId"));
        Map<String, Object> object = store.get(input.get("objectId"));
        if (object != null) object.put("commentsCount", number(object.get("commentsCount")) + 1);
        return comment;
    }

    /** Holds the user's reaction to an object (replacing an earlier one) or takes it back; the count follows. */
    private Object react(DataFetchingEnvironment env, boolean hold) {
        Map<String, Object> input = map(env.getArgument("input"));
        Object userId = userId(env);
        synchronized (store) {
            // A user holds at most one reaction per object: the earlier one is dropped before the
            // new one is added, or it is only dropped when hold is false.
            store.list("reactions").removeIf(r -> Objects.equals(r.get("objectId"), input.get("objectID")) && Objects.equals(r.get("userId"), userId));
            if (hold) {
                store.list("reactions").add(new HashMap<>(Map.of("objectId", input.get("objectID"), "userId", userId, "reactionType", input.get("reactionType"))));
            }
        }
        Map<String, Object> reaction = new HashMap<>(input);
        reaction.put("userId", userId);
        return reaction;
    }

    /** The asking user's reaction to the source object, NONE without one. */
    private Object userReaction(DataFetchingEnvironment env) {
        return store.find("reactions", r -> Objects.equals(r.get("objectId"), map(env.getSource()).get("id")) && Objects.equals(r.get("userId"), userId(env)))
                .stream().map(r -> r.get("reactionType")).findFirst().orElse("NONE");
    }

    /** Likes less dislikes held for the object. */
    private long likes(Object objectId) {
        // Every reaction other than DISLIKE counts as +1, whatever its type. For example, a LIKE,
        // a LOVE and a DISLIKE give 1.
        return store.find("reactions", r -> Objects.equals(r.get("objectId"), objectId)).stream()
                .mapToLong(r -> "DISLIKE".equals(r.get("reactionType")) ? -1 : 1).sum();
    }

    private Object vote(DataFetchingEnvironment env) {
        Map<String, Object> input = map(env.getArgument("vote"));
        Map<String, Object> poll = store.get(input.get("pollId"));
        Map<String, Object> option = store.get(input.get("optionId"));
        if (poll == null || option == null) return null;
        // Votes are not tied to a user, so each call adds one, even from the same user. voteInfo
        // is stored on the poll itself, so every later reader sees this option as voted. Percents
        // use whole-number division: counts 1 and 2 give 33 and 66.
        option.put("votesCount", number(option.get("votesCount")) + 1);
        List<?> options = ((List<?>) poll.get("optionsIds")).stream().map(store::get).toList();
        long total = options.stream().mapToLong(o -> number(map(o).get("votesCount"))).sum();
        options.forEach(o -> map(o).put("percents", total == 0 ? 0 : number(map(o).get("votesCount")) * 100 / total));
        poll.put("voteInfo", Map.of("votedOption", option));
        return option;
    }

    private Object ban(DataFetchingEnvironment env, String type, Map<String, Object> answer) {
        Map<String, Object> input = map(env.getArgument("input"));
        Map<String, Object> user = store.get(input.get("userID"));
        if (user != null) {
            Map<String, Object> value = new HashMap<>(Map.of("__typename", "TEMPORARY".equals(type) ? "TemporaryUserBan" : "PermanentUserBan", "type", type));
            value.put("until", input.get("until"));
            user.put("banned", Map.of("type", type, "value", value));
        }
        return answer;
    }

    private Object complaint(DataFetchingEnvironment env, Map<String, Object> input) {
        Map<String, Object> complaint = new HashMap<>(input);
        complaint.put("userId", userId(env));
        // The complaint is only stored with the session user. The message it names is left
        // unchanged.
        return Map.of("id", store.add("complaints", "complaint", complaint).get("id"));
    }

    private Object newsPage(DataFetchingEnvironment env, Predicate<Map<String, Object>> filter) {
        Map<String, Object> input = map(env.getArgument("input"));
        Object ctime = input == null ? null : input.get("ctime");
        List<Map<String, Object>> list = store.find("news", n -> filter.test(n)
                && (ctime == null || String.valueOf(ctime).isEmpty() || number(n.get("published")) < number(ctime)));
        list.sort(newest("published"));
        List<Map<String, Object>> page = limit(list, input == null || input.get("pageSize") == null ? 20 : (int) number(input.get("pageSize")));
        Map<String, Object> cursor = new HashMap<>();
        cursor.put("endCursor", page.isEmpty() ? String.valueOf(ctime == null ? "" : ctime) : String.valueOf(number(page.get(page.size() - 1).get("published"))));
        cursor.put("hasNextPage", page.size() < list.size());
        return Map.of("list", page, "pageInfo", Map.of("byCursor", cursor));
    }

    /** News of a tag; the cursor is the offset in the list. */
    private Object tagPage(Object tagId, Map<String, Object> input) {
        Map<String, Object> pagination = map(map(input.get("queryMetaArgs")) == null ? null : map(input.get("queryMetaArgs")).get("pagination"));
        int first = pagination == null || pagination.get("first") == null ? 20 : (int) number(pagination.get("first"));
        int from = pagination == null || pagination.get("after") == null ? 0 : (int) number(pagination.get("after"));
        List<Map<String, Object>> list = store.find("news", n -> n.get("tagsIds") instanceof List<?> tags && tags.contains(tagId));
        list.sort(newest("published"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> news : limit(list.subList(Math.min(from, list.size()), list.size()), first)) {
            items.add(Map.of("type", "NEWS", "value", news));
        }
        Map<String, Object> pageInfo = new HashMap<>();
        pageInfo.put("endCursor", String.valueOf(from + items.size()));
        pageInfo.put("hasNextPage", from + items.size() < list.size());
        return Map.of("list", items, "pageInfo", pageInfo);
    }

    private Object blogs(DataFetchingEnvironment env, Map<String, Object> author) {
        Map<String, Object> input = map(env.getArgument("input"));
        Map<String, Object> pagination = map(input.get("pagination"));
        List<?> userIds = map(input.get("filter")) == null ? null : (List<?>) map(input.get("filter")).get("userIDs");
        List<Map<String, Object>> list = store.find("blogs", b -> (author == null || Objects.equals(b.get("authorId"), author.get("id")))
                && (userIds == null || userIds.contains(b.get("authorId"))));
        list.sort(newest("publicationTime"));
        int size = (int) number(pagination.getOrDefault("pageSize", 20L));
        int from = (int) Math.max(0, (number(pagination.getOrDefault("currentPage", 1L)) - 1) * size);
        return Map.of("list", limit(list.subList(Math.min(from, list.size()), list.size()), size));
    }

    /**
     * The session's user. A mutation with no session is refused, as the real backend refuses it, with the UNAUTHENTICATED
     * error that the app reads as signed out; a query without one sees the data as the first user.
     */
    private Object userId(DataFetchingEnvironment env) {
        Map<String, Object> user = gateway.currentUser(env);
        if (user == null && env.getOperationDefinition().getOperation() == OperationDefinition.Operation.MUTATION) {
            throw GraphqlErrorException.newErrorException().message("UNAUTHENTICATED").build();
        }
        // Without a session, a query reads reactions and other per-user data as the first stored
        // user. This throws if the users list is empty.
        return user == null ? store.list("users").get(0).get("id") : user.get("id");
    }

    private static List<Map<String, Object>> limit(List<Map<String, Object>> list, int limit) {
        return new ArrayList<>(list.subList(0, Math.min(list.size(), Math.max(0, limit))));
    }

}
