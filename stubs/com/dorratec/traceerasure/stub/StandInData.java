// Backend stand-in (a plain stand-in for the product's server): its public catalogue, packages, pages and icons.
package com.dorratec.traceerasure.stub;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * 公共数据：写作工具、参数、示例、套餐、常见问题、协议页面、图标
 */
final class StandInData {

    private StandInData() {
    }

    /** 分组, 名称, 类型, 主题栏名称 */
    static final String[][] TOOLS = {
            {"小说创作", "小说续写", "novel_continue", "前文内容"},
            {"小说创作", "小说大纲", "novel_outline", "故事主题"},
            {"小说创作", "拆书分析", "start_apart", "书名"},
            {"小说创作", "爆款仿写", "start_mimic", "范文内容"},
            {"新媒体", "公众号文章", "wechat_article", "文章主题"},
            {"新媒体", "小红书笔记", "xhs_note", "笔记主题"},
            {"新媒体", "头条文章", "toutiao_article", "文章主题"},
            {"职场办公", "工作总结", "work_summary", "工作内容"},
            {"职场办公", "演讲稿", "speech", "演讲主题"}};
    private static final List<String> HOTS = Arrays.asList("novel_continue", "wechat_article", "xhs_note", "work_summary");
    static final String[] TYPE_LABELS = {"小说", "剧本", "公众号", "头条", "小红书"};

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String[] tool(String type) {
        for (String[] t : TOOLS) if (t[2].equals(type)) return t;
        return null;
    }

    private static Map<String, Object> toolBean(String base, String[] t) {
        return m("name", t[1], "type", t[2], "icon", base + "/reduce/public/icon/" + t[2] + ".png");
    }

    static List<Map<String, Object>> groups(String base) {
        Map<String, List<Map<String, Object>>> byGroup = new LinkedHashMap<>();
        for (String[] t : TOOLS) byGroup.computeIfAbsent(t[0], k -> new ArrayList<>()).add(toolBean(base, t));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byGroup.entrySet()) list.add(m("name", e.getKey(), "list", e.getValue()));
        return list;
    }

    static List<Map<String, Object>> hots(String base) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] t : TOOLS) if (HOTS.contains(t[2])) list.add(toolBean(base, t));
        return list;
    }

    static List<Map<String, Object>> params(String type) {
        String[] t = tool(type);
        if (t == null) return Collections.emptyList();
        List<String> styles = t[0].equals("小说创作") ? Arrays.asList("悬疑", "言情", "玄幻", "都市", "历史")
                : t[0].equals("新媒体") ? Arrays.asList("干货", "情感", "幽默", "种草") : Arrays.asList("正式", "简洁", "激昂");
        return Arrays.asList(
                m("paramName", t[3], "paramKey", "topic", "paramType", t[3].endsWith("内容") ? "textarea" : "text", "placeholder", "请输入" + t[3]),
                m("paramName", "补充要求（非必填）", "paramKey", "remark", "paramType", "textarea", "placeholder", "可填写人物、关键词、注意事项等"),
                m("paramName", "字数", "paramKey", "length", "paramType", "length", "placeholder", t[0].equals("小说创作") ? "1000" : "800"),
                m("paramName", "风格", "paramKey", "style", "paramType", "select", "placeholder", "请选择风格", "options", styles));
    }

    static List<Map<String, Object>> demos(String type) {
        String[] t = tool(type);
        if (t == null) return Collections.emptyList();
        List<Map<String, Object>> list = new ArrayList<>();
        for (String topic : new String[]{"雨夜里的旧书店", "第一次独自旅行"}) {
            Map<String, String> values = new LinkedHashMap<>();
            values.put("topic", topic);
            String text = StandInText.compose(t[1], values).replace("\n", "");
            list.add(m("title", "示例：" + topic, "subTitle", text.substring(0, Math.min(60, text.length())) + "…"));
        }
        return list;
    }

    /** 会员套餐 */
    static final List<Map<String, Object>> XZHY = Arrays.asList(
            m("id", 1L, "name", "月卡", "typeName", "月度会员", "price", new BigDecimal("19.90"), "originalCost", new BigDecimal("29.90"), "tag", "推荐",
                    "description", "每月赠送${reduceTokens}降痕字符，有效期${reduceDay}天", "reduceTokens", 100000L, "reduceDay", 30,
                    "rights", "会员期内AI写作不限次数；赠送降痕字符；新功能优先体验"),
            m("id", 2L, "name", "季卡", "typeName", "季度会员", "price", new BigDecimal("49.90"), "originalCost", new BigDecimal("89.70"), "tag", "超值",
                    "description", "赠送${reduceTokens}降痕字符，有效期${reduceDay}天", "reduceTokens", 300000L, "reduceDay", 90,
                    "rights", "会员期内AI写作不限次数；赠送降痕字符；新功能优先体验"),
            m("id", 3L, "name", "年卡", "typeName", "年度会员", "price", new BigDecimal("168.00"), "originalCost", new BigDecimal("358.80"),
                    "description", "赠送${reduceTokens}降痕字符，有效期${reduceDay}天", "reduceTokens", 1200000L, "reduceDay", 365,
                    "rights", "会员期内AI写作不限次数；赠送降痕字符；专属客服"));
    /** 降痕字符包 */
    static final List<Map<String, Object>> JHZF = Arrays.asList(
            m("id", 101L, "name", "5万字", "typeName", "字符包", "price", new BigDecimal("9.90"), "originalCost", new BigDecimal("14.90"),
                    "description", "降痕字符包·小", "reduceTokens", 50000L, "reduceDay", 365, "rights", "字符一年内有效，可用于各类稿件降痕"),
            m("id", 102L, "name", "20万字", "typeName", "字符包", "price", new BigDecimal("29.90"), "originalCost", new BigDecimal("59.60"), "tag", "推荐",
                    "description", "降痕字符包·中", "reduceTokens", 200000L, "reduceDay", 365, "rights", "字符一年内有效，可用于各类稿件降痕"),
            m("id", 103L, "name", "100万字", "typeName", "字符包", "price", new BigDecimal("99.00"),
                    "description", "降痕字符包·大", "reduceTokens", 1000000L, "reduceDay", 365, "rights", "字符一年内有效，可用于各类稿件降痕"));

    static Map<String, Object> pack(List<Map<String, Object>> packs, long id) {
        for (Map<String, Object> p : packs) if (((Long) p.get("id")) == id) return p;
        return null;
    }

    static final String HYXZ = "开通前请阅读《用户协议》《会员协议》。会员服务为虚拟商品，开通后即时生效，依据《消费者权益保护法》第二十五条，不支持七天无理由退款。";
    static final String JHXZ = "购买前请阅读《用户协议》《会员协议》。降痕字符包为虚拟商品，购买后即时到账，依据《消费者权益保护法》第二十五条，不支持七天无理由退款。";

    static final List<Map<String, Object>> QUESTION_TYPES = Arrays.asList(
            m("id", 1L, "name", "常见问题"), m("id", 2L, "name", "会员与支付"), m("id", 3L, "name", "降痕使用"));

    static List<Map<String, Object>> questions(long typeId) {
        if (typeId == 1) return Arrays.asList(
                m("question", "如何登录？", "answer", "在“我的”页面点击头像，输入手机号和验证码即可登录。"),
                m("question", "如何注销账号？", "answer", "在“设置”中选择“注销账号”，确认后账号及其数据将被删除。"));
        if (typeId == 2) return Arrays.asList(
                m("question", "支付后多久到账？", "answer", "支付成功后即时生效，可在“购买记录”中查看订单。"),
                m("question", "可以退款吗？", "answer", "虚拟商品一经开通不支持退款，请在购买前仔细阅读会员协议。"));
        if (typeId == 3) return Arrays.asList(
                m("question", "降痕字符如何扣除？", "answer", "按原文字数扣除，优先扣除每日赠送字符，其次套餐字符，最后账户字符。"),
                m("question", "两种版本有什么区别？", "answer", "“偏向低AI率”更书面，“偏向自然表达”更口语。强度越高，改动越多。"));
        return Collections.emptyList();
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + body + "</p></body></html>";
    }

    static String protocol(String type) {
        if ("yhxy".equals(type)) return page("用户协议", "欢迎使用本应用。使用本服务即表示您同意遵守本协议的各项条款。");
        if ("yszc".equals(type)) return page("隐私政策", "我们仅收集提供服务所必需的信息（手机号、提交的文本），不会向第三方出售您的个人信息。");
        if ("hyxy".equals(type)) return page("会员协议", "会员服务为虚拟商品，开通后即时生效；会员权益以套餐说明为准。");
        return page("协议", "未找到该协议。");
    }

    /** 内存里生成的 48x48 纯色小图标（颜色取自名称） */
    static byte[] png(String name) {
        int size = 48, h = name.hashCode();
        int r = 80 + (h & 0x7f), g = 80 + ((h >> 8) & 0x7f), b = 80 + ((h >> 16) & 0x7f);
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                boolean inner = x > 11 && x < 36 && y > 11 && y < 36;
                raw[i++] = (byte) (inner ? 255 : r);
                raw[i++] = (byte) (inner ? 255 : g);
                raw[i++] = (byte) (inner ? 255 : b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
