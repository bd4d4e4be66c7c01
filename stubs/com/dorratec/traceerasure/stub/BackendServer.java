// Backend stand-in: a plain in-memory stand-in for the product's server (JDK HttpServer + Gson); its AI text work is computed from the input.
package com.dorratec.traceerasure.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import static com.dorratec.traceerasure.stub.StandInData.m;

/**
 * 后端替身：内存里的用户、降痕任务、写作记录、订单；应答格式 {"code":200,"msg":"ok","data":…}
 */
public class BackendServer {

    /** 最新版本号：CHECK_VERSION 传来的 code 小于它时返回更新信息 */
    public volatile int latestVersionCode = 1;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Gson envelopeGson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final List<Job> jobs = new ArrayList<>();
    private final List<Work> works = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Usage> usages = new ArrayList<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private long userSeq = 10000, seq = 0;
    private int activations;

    static class Member {
        String memberName = "普通用户";
        boolean vip;
        String vipDate = "";
        long thailTokens;
        long tokens = 2000;
        long dailyTokens = 1000;
    }

    static class User {
        long id;
        String nickname;
        String avatar = "";
        Member member = new Member();
        transient String phone;
        transient int freeWrites = 3;
        transient String dailyDay;
    }

    static class Job {
        long id;
        int type;
        String version;
        int level;
        String text;
        int length;
        String completed;
        String result;
        int status;
        int resultLength;
        transient long userId;
        transient String done;
        transient boolean read;
    }

    static class Work {
        long id;
        String toolName;
        String toolType;
        int length;
        String writerTime;
        String content = "";
        Map<String, String> params;
        transient long userId;
        transient String full;
        transient int reads;
        transient boolean finished;
    }

    static class Order {
        long id;
        String name;
        BigDecimal price;
        String payType;
        String status = "待支付";
        String createTime;
        String tradeNo;
        transient long userId;
    }

    static class Usage {
        long id;
        String title;
        long tokens;
        String createTime;
        transient long userId;
    }

    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** 非 JSON 应答（页面、图片） */
    private static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/rest";
    }

    /** SYSTEM_ACTIVE 被调用的次数 */
    public synchronized int activations() {
        return activations;
    }

    /** 收到的意见反馈（userId, content, phone, createTime） */
    public synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith("/rest/")) throw new ApiError(404, "接口不存在");
            Map<String, Object> p = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (!body.trim().isEmpty()) {
                if (contentType != null && contentType.contains("json")) {
                    Map<?, ?> json = gson.fromJson(body, Map.class);
                    if (json != null) for (Map.Entry<?, ?> e : json.entrySet()) p.put(String.valueOf(e.getKey()), e.getValue());
                } else {
                    parseForm(body, p);
                }
            }
            out = envelope(200, "ok", route(path.substring(5), p, ex.getRequestHeaders().getFirst("token")));
        } catch (ApiError e) {
            out = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            out = envelope(500, "服务器异常：" + e.getMessage(), null);
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw("application/json; charset=utf-8",
                envelopeGson.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(200, raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    private Object envelope(int code, String msg, Object data) {
        if (data instanceof Raw) return data;
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", gson.toJsonTree(data));
        return o;
    }

    private synchronized Object route(String path, Map<String, Object> p, String token) {
        String base = baseUrl();
        User u = null;
        if (path.startsWith("/reduce/app/") && !path.startsWith("/reduce/app/login/")) {
            Long id = token == null ? null : tokens.get(token);
            u = id == null ? null : users.get(id);
            if (u == null) throw new ApiError(401, "请先登录");
            refreshDaily(u);
        }
        switch (path) {
            // ---- 公共 ----
            case "/reduce/public/version":
                if (num(p, "code", 0) >= latestVersionCode) return null;
                return m("versionCode", latestVersionCode, "versionName", "1.0." + latestVersionCode,
                        "content", "1. 优化降痕效果\n2. 修复已知问题", "downloadUrl", base + "/reduce/public/download");
            case "/reduce/public/download":
                return html(StandInData.page("下载", "请前往应用市场下载最新版本。"));
            case "/reduce/public/active":
                activations++;
                return null;
            case "/reduce/public/protocol":
                return html(StandInData.protocol(str(p, "type")));
            case "/reduce/public/writer/tool/list":
                return page(StandInData.groups(base), p, false);
            case "/reduce/public/writer/tool/hots":
                return StandInData.hots(base);
            case "/reduce/public/writer/tool/param":
                return StandInData.params(str(p, "type"));
            case "/reduce/public/novel/example":
                return StandInData.demos(str(p, "type"));
            case "/reduce/public/member/thail":
                return StandInData.XZHY;
            case "/reduce/public/member/reduce/thail":
                return StandInData.JHZF;
            case "/reduce/public/member/notice":
                return StandInData.HYXZ;
            case "/reduce/public/member/reduce/notice":
                return StandInData.JHXZ;
            case "/reduce/public/problem/categorys":
                return StandInData.QUESTION_TYPES;
            case "/reduce/public/problem/list":
                return StandInData.questions((long) num(p, "typeId", -1));
            case "/reduce/public/kefu":
                return base + "/reduce/public/kefu/page";
            case "/reduce/public/kefu/page":
                return html(StandInData.page("在线客服", "客服工作时间：每天 9:00-21:00。请在“意见反馈”中留言，我们会尽快回复。"));
            // ---- 用户 ----
            case "/reduce/app/login/sms":
                return login(str(p, "phone"), str(p, "code"));
            case "/reduce/app/logout":
                tokens.remove(token);
                return null;
            case "/reduce/app/logoff":
                logoff(u);
                return null;
            case "/reduce/app/user/info":
                return u;
            case "/reduce/app/user/tokens":
                return (int) Math.min(Integer.MAX_VALUE, total(u.member));
            case "/reduce/app/user/writes":
                return u.member.vip ? -1 : u.freeWrites;
            case "/reduce/app/feedback":
                if (str(p, "content").trim().isEmpty()) throw new ApiError(500, "请输入反馈内容");
                reports.add(m("userId", u.id, "content", str(p, "content"), "phone", str(p, "phone"), "createTime", now()));
                return null;
            // ---- 降痕 ----
            case "/reduce/app/reduce":
                return submitJob(u, p);
            case "/reduce/app/reduce/get": {
                Job j = find(jobs, u, p);
                if (!j.read) {
                    j.read = true;
                    if (j.status == 0) return running(j);
                }
                return finish(j);
            }
            case "/reduce/app/reduce/details":
                return finish(find(jobs, u, p));
            case "/reduce/app/reduce/list": {
                int type = (int) num(p, "type", -1);
                User me = u;
                return page(filter(jobs, j -> j.userId == me.id && (type < 0 || j.type == type)), p, true);
            }
            case "/reduce/app/reduce/delete":
                jobs.remove(find(jobs, u, p));
                return null;
            case "/reduce/app/reduce/tokens/log": {
                User me = u;
                return page(filter(usages, r -> r.userId == me.id), p, true);
            }
            // ---- AI写作 ----
            case "/reduce/app/writer/async/content": {
                Work w = find(works, u, p);
                if (!w.finished) {
                    w.reads++;
                    reveal(w, w.full.length() * Math.min(w.reads, 3) / 3);
                    w.finished = w.reads >= 3;
                }
                return m("content", w.content, "finish", w.finished);
            }
            case "/reduce/app/writer/cancel":
                find(works, u, p).finished = true;
                return null;
            case "/reduce/app/writer/log/details":
                return find(works, u, p);
            case "/reduce/app/writer/log": {
                String type = str(p, "type");
                User me = u;
                return page(filter(works, w -> w.userId == me.id && (type.isEmpty() || type.equals(w.toolType))), p, true);
            }
            case "/reduce/app/writer/log/delete":
                works.remove(find(works, u, p));
                return null;
            case "/reduce/app/writer/log/types": {
                Map<String, Map<String, Object>> types = new LinkedHashMap<>();
                for (Work w : works) {
                    if (w.userId == u.id) types.putIfAbsent(w.toolType, m("toolName", w.toolName, "toolType", w.toolType));
                }
                return new ArrayList<>(types.values());
            }
            // ---- 支付 ----
            case "/reduce/app/pay/member":
                return pay(u, p, StandInData.XZHY, true);
            case "/reduce/app/pay/reduce":
                return pay(u, p, StandInData.JHZF, false);
            case "/reduce/app/pay/records": {
                User me = u;
                return page(filter(orders, o -> o.userId == me.id), p, true);
            }
            default:
                if (path.startsWith("/reduce/app/writer/") && path.indexOf('/', 19) < 0 && path.length() > 19)
                    return startWrite(u, path.substring(19), p);
                if (path.startsWith("/reduce/public/icon/") && path.endsWith(".png"))
                    return new Raw("image/png", StandInData.png(path.substring(20, path.length() - 4)));
                throw new ApiError(404, "接口不存在");
        }
    }

    private Object login(String phone, String code) {
        if (phone.trim().isEmpty()) throw new ApiError(500, "请输入手机号");
        if (code.trim().isEmpty()) throw new ApiError(500, "请输入验证码");
        User u = null;
        for (User x : users.values()) if (x.phone.equals(phone)) u = x;
        if (u == null) {
            u = new User();
            u.id = ++userSeq;
            u.phone = phone;
            u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            refreshDaily(u);
            users.put(u.id, u);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.id);
        return m("token", token, "userInfo", u);
    }

    private void logoff(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        jobs.removeIf(j -> j.userId == u.id);
        works.removeIf(w -> w.userId == u.id);
        orders.removeIf(o -> o.userId == u.id);
        usages.removeIf(r -> r.userId == u.id);
        reports.removeIf(r -> ((Long) r.get("userId")) == u.id);
    }

    /** 每日赠送字符按天重置 */
    private static void refreshDaily(User u) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!today.equals(u.dailyDay)) {
            u.dailyDay = today;
            u.member.dailyTokens = 1000;
        }
    }

    private static long total(Member m) {
        return m.tokens + m.thailTokens + m.dailyTokens;
    }

    private Object submitJob(User u, Map<String, Object> p) {
        int type = (int) num(p, "type", -1), level = (int) num(p, "level", 0);
        String version = str(p, "version"), text = str(p, "text");
        if (type < 0 || type >= StandInData.TYPE_LABELS.length) throw new ApiError(500, "稿件类型错误");
        if (!version.equals("v2") && !version.equals("v3")) throw new ApiError(500, "请选择降痕版本");
        if (level < 1 || level > 5) throw new ApiError(500, "请选择改写强度");
        if (text.trim().isEmpty()) throw new ApiError(500, "请输入需要降痕的内容");
        Member m = u.member;
        long need = text.length();
        if (total(m) < need) throw new ApiError(500, "剩余降痕字符不足");
        long d = Math.min(need, m.dailyTokens);
        m.dailyTokens -= d;
        need -= d;
        d = Math.min(need, m.thailTokens);
        m.thailTokens -= d;
        m.tokens -= need - d;

        Job j = new Job();
        j.id = ++seq;
        j.userId = u.id;
        j.type = type;
        j.version = version;
        j.level = level;
        j.text = text;
        j.length = text.length();
        j.completed = str(p, "completed").isEmpty() ? now() : str(p, "completed");
        j.done = StandInText.rewrite(text, version, level);
        jobs.add(j);
        Usage r = new Usage();
        r.id = ++seq;
        r.userId = u.id;
        r.title = StandInData.TYPE_LABELS[type] + "降痕";
        r.tokens = -j.length;
        r.createTime = now();
        usages.add(r);
        return j.id;
    }

    /** 任务第一次被读取时仍在处理中：不带结果 */
    private static Job running(Job j) {
        Job c = new Job();
        c.id = j.id;
        c.type = j.type;
        c.version = j.version;
        c.level = j.level;
        c.text = j.text;
        c.length = j.length;
        c.completed = j.completed;
        return c;
    }

    private static Job finish(Job j) {
        j.status = 1;
        j.result = j.done;
        j.resultLength = j.done.length();
        return j;
    }

    private Object startWrite(User u, String type, Map<String, Object> p) {
        String[] tool = StandInData.tool(type);
        if (tool == null) throw new ApiError(500, "写作工具不存在");
        // 拆书/仿写不计免费次数（页面也不显示次数）
        boolean counted = !u.member.vip && !type.startsWith("start_");
        if (counted && u.freeWrites <= 0) throw new ApiError(500, "免费次数已用完，请开通会员");
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : p.entrySet()) values.put(e.getKey(), text(e.getValue()));
        Work w = new Work();
        w.id = ++seq;
        w.userId = u.id;
        w.toolName = tool[1];
        w.toolType = type;
        w.writerTime = now();
        w.params = values;
        w.full = StandInText.compose(tool[1], values);
        if (counted) u.freeWrites--;
        works.add(w);
        return w.id;
    }

    private static void reveal(Work w, int n) {
        w.content = w.full.substring(0, n);
        w.length = n;
    }

    private Object pay(User u, Map<String, Object> p, List<Map<String, Object>> packs, boolean member) {
        Map<String, Object> pack = StandInData.pack(packs, (long) num(p, "id", -1));
        if (pack == null) throw new ApiError(500, "套餐不存在");
        String payType = str(p, "payType");
        if (!payType.equals("wx") && !payType.equals("zfb")) throw new ApiError(500, "请选择支付方式");
        Order o = new Order();
        o.id = ++seq;
        o.userId = u.id;
        o.name = member ? (String) pack.get("typeName") : pack.get("description") + "（" + pack.get("name") + "）";
        o.price = (BigDecimal) pack.get("price");
        o.payType = payType;
        o.createTime = now();
        o.tradeNo = "T" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        orders.add(o);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, Object> result = m("tradeNo", o.tradeNo);
        if (payType.equals("wx")) {
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String appid = "wx0000000000000000", partnerId = "1900000000", prepayId = "wx" + o.tradeNo;
            // The sign here is only the uppercase MD5 of these six fields. WeChat Pay's app
            // signature also appends the merchant API key before hashing, so WeChat would not
            // accept this value.
            String sign = digest("MD5", "appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partnerId
                    + "&prepayid=" + prepayId + "&timestamp=" + timestamp).toUpperCase();
            result.put("wxParam", m("appid", appid, "partnerId", partnerId, "prepayId", prepayId, "packageVal", "Sign=WXPay",
                    "nonceStr", nonce, "timestamp", timestamp, "sign", sign));
        } else {
            String biz = gson.toJson(m("out_trade_no", o.tradeNo, "total_amount", o.price.toPlainString(), "subject", o.name,
                    "product_code", "QUICK_MSECURITY_PAY"));
            String content = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + enc(now()) + "&version=1.0";
            // Alipay's RSA2 sign is an RSA signature over SHA-256, made with the merchant's
            // private key and then Base64-encoded. This value is only the Base64 of the hex
            // SHA-256 digest of the content, made with no key, so Alipay would not accept it as a
            // signature.
            result.put("zfbParam", content + "&sign=" + enc(Base64.getEncoder().encodeToString(digest("SHA-256", content).getBytes(StandardCharsets.UTF_8))));
        }
        return result;
    }

    // ---- 工具方法 ----

    private static <T> List<T> filter(List<T> all, Predicate<T> keep) {
        List<T> list = new ArrayList<>();
        for (T t : all) if (keep.test(t)) list.add(t);
        return list;
    }

    /** 分页：pageNum 从 1 开始；newestFirst 时倒序（新的在前） */
    private static <T> List<T> page(List<T> all, Map<String, Object> p, boolean newestFirst) {
        List<T> list = new ArrayList<>(all);
        if (newestFirst) Collections.reverse(list);
        int num = (int) num(p, "pageNum", 1), size = (int) num(p, "pageSize", 10);
        int from = Math.max(0, (num - 1) * size);
        if (size <= 0 || from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static <T> T find(List<T> list, User u, Map<String, Object> p) {
        long id = (long) num(p, "id", -1);
        for (T t : list) {
            if (t instanceof Job && ((Job) t).id == id && ((Job) t).userId == u.id) return t;
            if (t instanceof Work && ((Work) t).id == id && ((Work) t).userId == u.id) return t;
        }
        throw new ApiError(500, "记录不存在");
    }

    private static double num(Map<String, Object> p, String key, double def) {
        Object v = p.get(key);
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof String && !((String) v).trim().isEmpty()) {
            try {
                return Double.parseDouble(((String) v).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return def;
    }

    private static String str(Map<String, Object> p, String key) {
        return text(p.get(key));
    }

    /** JSON 数字会以 3.0 到达：整数值去掉小数部分 */
    private static String text(Object v) {
        if (v == null) return "";
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && !Double.isInfinite((Double) v))
            return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    private static void parseForm(String s, Map<String, Object> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static Raw html(String page) {
        return new Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String digest(String algorithm, String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
