/*
 * Immutable value that pairs a report with its session id and report file, read through the
 * ReportWithSessionId getters. Equality and hashing cover all three fields, so instances built
 * from equal parts can stand in for each other as map keys or set members.
 */
package app.bridge;

import java.io.File;

public final class CrashlyticsReportWithSessionId extends ReportWithSessionId {

    public final d9.a0_2 report;
    public final String sessionId;
    public final File reportFile;

    public CrashlyticsReportWithSessionId(d9.a0_2 report, String sessionId, File reportFile) {
        this.report = report;
        // A null sessionId or reportFile throws NullPointerException here, while report is stored
        // as given.
        if (sessionId == null) {
            throw new NullPointerException("Null sessionId");
        }
        this.sessionId = sessionId;
        if (reportFile == null) {
            throw new NullPointerException("Null reportFile");
        }
        this.reportFile = reportFile;
    }

    @Override
    public final d9.e1 getReport() {
        return this.report;
    }

    @Override
    public final File getReportFile() {
        return this.reportFile;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ReportWithSessionId can match, because its parts are read through getters; a
        // different implementation with equal parts compares equal.
        if (obj instanceof ReportWithSessionId) {
            ReportWithSessionId reportWithSessionId = (ReportWithSessionId) obj;
            if (this.report.equals(reportWithSessionId.getReport()) && this.sessionId.equals(reportWithSessionId.getSessionId()) && this.reportFile.equals(reportWithSessionId.getReportFile())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds each field's hash in order with XOR and multiplication by 1000003, and int
        // overflow simply wraps.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }
}
