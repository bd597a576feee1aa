/*
 * Holds the SMS matching rules produced by the Builder and turns the code length and character set
 * into the regular expression that AutoVerifyCode uses. Builder defaults are 4 characters, digits
 * only, and no sender or body prefix. The character types are separate bits, so they are combined
 * with OR.
 */
package com.telroro.kanjiaestate.sms;

/**
 * 短信验证码匹配规则. smsCodeType is a set of the CODE_TYPE_* bits (273 = digits, lower and upper
 * case letters).
 */
public class AutoVerifyCodeConfig {
    /**
     * Each flag occupies its own bit (1, 16, 256), and codePattern tests each one with &.
     */
    public static final int CODE_TYPE_NUMBER = 0x001;
    public static final int CODE_TYPE_LOWER = 0x010;
    public static final int CODE_TYPE_UPPER = 0x100;

    private int mCodeLength;
    private int mSmsCodeType;
    private String mSmsSenderStart;
    private String mSmsBodyStartWith;

    private AutoVerifyCodeConfig(Builder builder) {
        mCodeLength = builder.codeLength;
        mSmsCodeType = builder.smsCodeType;
        mSmsSenderStart = builder.smsSenderStart;
        mSmsBodyStartWith = builder.smsBodyStartWith;
    }

    public int getCodeLength() {
        return mCodeLength;
    }

    public int getSmsCodeType() {
        return mSmsCodeType;
    }

    public String getSmsSenderStart() {
        return mSmsSenderStart;
    }

    public String getSmsBodyStartWith() {
        return mSmsBodyStartWith;
    }

    /**
     * Regular expression for one code of the configured length and characters.
     */
    String codePattern() {
        StringBuilder chars = new StringBuilder();
        if ((mSmsCodeType & CODE_TYPE_NUMBER) != 0) {
            chars.append("0-9");
        }
        if ((mSmsCodeType & CODE_TYPE_LOWER) != 0) {
            chars.append("a-z");
        }
        if ((mSmsCodeType & CODE_TYPE_UPPER) != 0) {
            chars.append("A-Z");
        }
        // A type with none of the three bits falls back to digits, so the character class is never
        // empty.
        if (chars.length() == 0) {
            chars.append("0-9");
        }
        // The lookarounds stop a code from being cut out of a longer run. For example, length 6
        // with NUMBER|UPPER gives (?<![0-9A-Z])[0-9A-Z]{6}(?![0-9A-Z]), which finds nothing in
        // "12345678" but finds "AB12CD" in "code AB12CD.". codeLength is inserted without any
        // check.
        return "(?<![" + chars + "])[" + chars + "]{" + mCodeLength + "}(?![" + chars + "])";
    }

    public static class Builder {
        /**
         * Defaults that apply when build() is called without setting these values.
         */
        private int codeLength = 4;
        private int smsCodeType = CODE_TYPE_NUMBER;
        private String smsSenderStart;
        private String smsBodyStartWith;

        public Builder codeLength(int codeLength) {
            this.codeLength = codeLength;
            return this;
        }

        public Builder smsCodeType(int smsCodeType) {
            this.smsCodeType = smsCodeType;
            return this;
        }

        public Builder smsSenderStart(String smsSenderStart) {
            this.smsSenderStart = smsSenderStart;
            return this;
        }

        public Builder smsBodyStartWith(String smsBodyStartWith) {
            this.smsBodyStartWith = smsBodyStartWith;
            return this;
        }

        public AutoVerifyCodeConfig build() {
            // Values are copied into the config, so later changes to the Builder do not affect a
            // config that was already built.
            return new AutoVerifyCodeConfig(this);
        }
    }
}
