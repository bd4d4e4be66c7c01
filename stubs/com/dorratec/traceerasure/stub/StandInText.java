// Backend stand-in (a plain stand-in for the product's server): its AI text work, computed from the input only.
package com.dorratec.traceerasure.stub;

import java.util.Map;

/**
 * 降痕改写与写作生成的替身算法：确定性的，只依赖传入的内容
 */
final class StandInText {

    private StandInText() {
    }

    /** v2 偏向低AI率：书面化替换 */
    private static final String[][] V2 = {
            {"但是", "然而"}, {"因为", "由于"}, {"所以", "因此"}, {"而且", "并且"}, {"非常", "极为"},
            {"可以", "能够"}, {"首先", "第一"}, {"然后", "随后"}, {"总之", "总而言之"}, {"例如", "比如"},
            {"重要", "关键"}, {"觉得", "认为"}};
    /** v3 偏向自然表达：口语化替换 */
    private static final String[][] V3 = {
            {"然而", "不过"}, {"因此", "所以"}, {"非常", "特别"}, {"能够", "能"}, {"此外", "另外"},
            {"总而言之", "总的来说"}, {"进行", "做"}, {"但是", "可是"}, {"并且", "而且"}, {"例如", "像"},
            {"认为", "觉得"}, {"十分", "挺"}};
    private static final String[] V3_LEAD = {"其实，", "说到底，", "换句话说，"};
    private static final String ENDS = "。！？!?；;\n";

    /**
     * 按句改写：强度 level(1..5) 越高改动的句子越多；v2 换书面连接词、高强度拆长句，v3 换口语词、高强度加口语引导
     */
    static String rewrite(String text, String version, int level) {
        boolean v3 = "v3".equals(version);
        StringBuilder out = new StringBuilder();
        int start = 0, index = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i < text.length() && ENDS.indexOf(text.charAt(i)) < 0) continue;
            int end = Math.min(i + 1, text.length());
            String s = text.substring(start, end);
            start = end;
            if (s.trim().isEmpty()) {
                out.append(s);
                continue;
            }
            // 每 5 句中改写 level 句
            if (index % 5 < level) s = sentence(s, v3, level, index);
            out.append(s);
            index++;
        }
        return out.toString();
    }

    private static String sentence(String s, boolean v3, int level, int index) {
        String[][] table = v3 ? V3 : V2;
        StringBuilder b = new StringBuilder();
        int pos = 0;
        while (pos < s.length()) {
            String[] hit = null;
            for (String[] pair : table) {
                if (s.startsWith(pair[0], pos)) {
                    hit = pair;
                    break;
                }
            }
            if (hit != null) {
                b.append(hit[1]);
                pos += hit[0].length();
            } else {
                b.append(s.charAt(pos++));
            }
        }
        String r = b.toString();
        if (level >= 4) {
            if (v3) {
                // 句首没有短停顿时加口语引导
                int c = r.indexOf('，');
                if (!Character.isWhitespace(r.charAt(0)) && (c < 0 || c > 4)) r = V3_LEAD[index % V3_LEAD.length] + r;
            } else {
                // 长句在中间的逗号处拆成两句
                int c = r.indexOf('，', 6);
                if (r.endsWith("。") && c > 0 && c < r.length() - 6) r = r.substring(0, c) + "。" + r.substring(c + 1);
            }
        }
        return r;
    }

    private static final String[] BODY = {
            "说起“%s”，它并不是一个陌生的话题，但换一个角度看，仍然有许多值得细说的地方。以%s的笔调写下去，文字会更贴近读者。",
            "其次，围绕“%s”，最打动人的往往是细节：一个场景、一句对话、一次选择，都能让内容立起来，%s的表达让细节更有分量。",
            "再往深处说，“%s”背后牵动的是人的感受与期待，%s的语气让这些感受有了落脚点。",
            "回到现实，“%s”给我们的启发在于：把小事做细，把道理讲透，%s地讲出来，读者自然愿意读下去。"};

    /**
     * 写作生成：由工具名和表单值拼出几段文字；段落数随字数参数增长
     */
    static String compose(String toolName, Map<String, String> values) {
        String topic = value(values, "topic", toolName);
        String style = value(values, "style", "自然");
        String remark = value(values, "remark", "");
        int length = 800;
        try {
            length = Integer.parseInt(value(values, "length", "800"));
        } catch (NumberFormatException ignored) {
        }
        String shortTopic = topic.length() > 20 ? topic.substring(0, 20) + "…" : topic;
        StringBuilder b = new StringBuilder();
        b.append("《").append(shortTopic).append("》\n\n");
        b.append("这是一篇").append(style).append("风格的").append(toolName).append("，围绕“").append(shortTopic).append("”展开");
        if (!remark.isEmpty()) b.append("，并照顾到“").append(remark).append("”这一要求");
        b.append("。\n\n");
        int count = Math.max(2, Math.min(BODY.length, length / 300));
        for (int i = 0; i < count; i++) {
            b.append(String.format(BODY[i], shortTopic, style)).append("\n\n");
        }
        for (Map.Entry<String, String> e : values.entrySet()) {
            String k = e.getKey();
            if (k.equals("topic") || k.equals("style") || k.equals("remark") || k.equals("length")) continue;
            if (e.getValue() == null || e.getValue().isEmpty() || e.getValue().equals("无")) continue;
            b.append("此外，“").append(e.getValue()).append("”也被写进了这篇").append(toolName).append("里。\n\n");
        }
        b.append("最后，关于“").append(shortTopic).append("”，不妨留下一点余味，让读者合上页面之后还能想起它。");
        return b.toString();
    }

    private static String value(Map<String, String> values, String key, String def) {
        String v = values.get(key);
        return v == null || v.trim().isEmpty() || v.equals("无") ? def : v.trim();
    }
}
