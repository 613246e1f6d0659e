#!/usr/bin/env python3
"""Stand-in for the chit-fund's ChitcareServices.svc JSON web services, for runs on this machine.

A POST to /ChitcareServices.svc/METHOD with a JSON object body answers {"METHODResult": rows}:
the rows of the data file's table METHOD whose fields equal every field of the request that the
row also has. A METHOD with no table answers 404. Listens on 127.0.0.1 only.

Usage: python3 chitcare_services.py [PORT] [DATA_FILE]   (defaults: 8080, chitcare_data.json here)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

PREFIX = "/ChitcareServices.svc/"


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        method = self.path[len(PREFIX):] if self.path.startswith(PREFIX) else None
        if method not in self.server.tables:
            self.send_error(404)
            return
        try:
            request = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
            rows = [row for row in self.server.tables[method]
                    if all(row[key] == value for key, value in request.items() if key in row)]
        except (ValueError, AttributeError):
            self.send_error(400, "the body must be a JSON object")
            return
        body = json.dumps({method + "Result": rows}).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    data = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "chitcare_data.json")
    server = HTTPServer(("127.0.0.1", port), Handler)
    with open(data, encoding="utf-8") as f:
        server.tables = json.load(f)
    print(f"ChitcareServices stand-in on http://127.0.0.1:{port}{PREFIX[:-1]}", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
